/*
 * Produces a tester object from a Context and config, and only when the zzbdc.zzji flag is true.
 * Both create() and createRemote() call zzbdc.zza(context) and check that flag first, returning
 * null when it is false. create() loads a creator by class name and logs failures straight to
 * zzbus without a broker. createRemote() calls zzh on the supplied zzce, and createFallback()
 * reports "out_of_context_tester" to zzaw.IL1Iii and returns null.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzab;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

public final class OutOfContextTesterFactory extends ClientApiTask {
    public final Context context;
    public final zzbpr config;

    public OutOfContextTesterFactory(Context context, zzbpr config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object create() {
        Context context = this.context;
        // The wrapper is built before the flag check, so it is created even when the flag is false
        // and the method returns null.
        IObjectWrapper wrap = ObjectWrapper.wrap(context);
        zzbdc.zza(context);
        if (((Boolean) zzba.zzc().zza(zzbdc.zzji)).booleanValue()) {
            try {
                return ((zzdk) zzcbr.zzb(context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", zzab.zza)).zze(
                        wrap, config, 234310000);
            } catch (zzcbq | RemoteException | NullPointerException e) {
                // With no broker field, the error is recorded through a zzbus obtained for this
                // context on each failure.
                zzbus.zza(context).zzf(e, "ClientApiBroker.getOutOfContextTester");
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final Object createRemote(zzce remoteCreator) {
        Context context = this.context;
        IObjectWrapper wrap = ObjectWrapper.wrap(context);
        zzbdc.zza(context);
        if (((Boolean) zzba.zzc().zza(zzbdc.zzji)).booleanValue()) {
            // The constant matches the one in create(), so both paths call their creator with the
            // same trailing argument.
            return remoteCreator.zzh(wrap, config, 234310000);
        }
        return null;
    }

    @Override
    public final Object createFallback() {
        zzaw.IL1Iii(context, "out_of_context_tester");
        return null;
    }
}
