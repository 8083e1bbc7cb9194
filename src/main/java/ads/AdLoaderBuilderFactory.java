/*
 * Produces an object through the three hooks of ClientApiTask, here one whose binder interface is
 * "IAdLoaderBuilder". create() reads a Boolean flag (key zzbdc.zzjX) from zzba.zzc(). When it is
 * true, create() loads a creator class by name through zzcbr.zzb and asks it for a binder. When it
 * is false, it delegates to the broker's ILil field. createRemote() calls zzb on a supplied zzce
 * with the same context, ad unit id, config and constant. createFallback() passes "native_ad" to
 * zzaw.IL1Iii and returns a new zzeu. The broker is shared and mutable: a failure in create()
 * replaces its iI丨LLL1 field.
 */
package ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzan;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbo;
import com.google.android.gms.ads.internal.client.zzbq;
import com.google.android.gms.ads.internal.client.zzbr;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

public final class AdLoaderBuilderFactory extends ClientApiTask {
    public final Context context;
    public final String adUnitId;
    public final zzbpr config;
    public final zzaw broker;

    public AdLoaderBuilderFactory(zzaw broker, Context context, String adUnitId, zzbpr config) {
        this.broker = broker;
        this.context = context;
        this.adUnitId = adUnitId;
        this.config = config;
    }

    @Override
    public final Object create() {
        Context context = this.context;
        zzbdc.zza(context);
        // zzbdc.zza(context) runs first, so the flag read here happens after that call has been
        // made with the same context.
        if (((Boolean) zzba.zzc().zza(zzbdc.zzjX)).booleanValue()) {
            try {
                IBinder binder = ((zzbr) zzcbr.zzb(context, "com.google.android.gms.ads.ChimeraAdLoaderBuilderCreatorImpl", zzan.zza)).zze(
                        ObjectWrapper.wrap(context), adUnitId, config, 234310000);
                // A null binder from the creator ends in null rather than in an exception.
                if (binder == null) {
                    return null;
                }
                // queryLocalInterface returns the object itself only when the binder lives in this
                // process. Otherwise the binder is wrapped in a zzbo proxy, so callers get a zzbq
                // either way.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
                return queryLocalInterface instanceof zzbq ? (zzbq) queryLocalInterface : new zzbo(binder);
            } catch (zzcbq | RemoteException | NullPointerException e) {
                zzaw apiBroker = this.broker;
                // Each failure overwrites the broker's iI丨LLL1 with the zzbus for this context,
                // then records the exception under the "ClientApiBroker.createAdLoaderBuilder"
                // tag.
                apiBroker.iI丨LLL1 = zzbus.zza(context);
                apiBroker.iI丨LLL1.zzf(e, "ClientApiBroker.createAdLoaderBuilder");
                return null;
            }
        } else {
            return this.broker.ILil.zza(context, adUnitId, config);
        }
    }

    @Override
    public final Object createRemote(zzce remoteCreator) {
        return remoteCreator.zzb(ObjectWrapper.wrap(context), adUnitId, config, 234310000);
    }

    @Override
    public final Object createFallback() {
        // Unlike the other factories, this fallback returns a non-null object.
        zzaw.IL1Iii(context, "native_ad");
        return new zzeu();
    }
}
