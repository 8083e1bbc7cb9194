/*
 * Produces an ad overlay object from an Activity through the three ClientApiTask hooks. create()
 * checks the same zzbdc.zzjX flag. If it is set, create() loads a creator by class name, asks it
 * for an object and converts the result with zzbto.zzI. If it is not set, the broker's Ilil field
 * builds the object. Failures are logged through the broker and yield null. createRemote() calls
 * zzm on the supplied zzce, and createFallback() reports "ad_overlay" to zzaw.IL1Iii and returns
 * null.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzbtr;
import com.google.android.gms.internal.ads.zzbts;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

public final class AdOverlayFactory extends ClientApiTask {
    public final Activity activity;
    public final zzaw broker;

    public AdOverlayFactory(zzaw broker, Activity activity) {
        this.broker = broker;
        this.activity = activity;
    }

    @Override
    public final Object create() {
        Activity activity = this.activity;
        zzbdc.zza(activity);
        if (((Boolean) zzba.zzc().zza(zzbdc.zzjX)).booleanValue()) {
            try {
                // zzbtr::zzb is passed as the function that turns the loaded creator into a zzbts.
                return zzbto.zzI(((zzbts) zzcbr.zzb(activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", zzbtr::zzb)).zze(ObjectWrapper.wrap(activity)));
            } catch (zzcbq | RemoteException | NullPointerException e) {
                zzaw apiBroker = this.broker;
                // The error logger is built from the application context, while the flag and the
                // creator use the Activity itself.
                apiBroker.iI丨LLL1 = zzbus.zza(activity.getApplicationContext());
                apiBroker.iI丨LLL1.zzf(e, "ClientApiBroker.createAdOverlay");
                return null;
            }
        } else {
            return this.broker.Ilil.zza(activity);
        }
    }

    @Override
    public final Object createRemote(zzce remoteCreator) {
        return remoteCreator.zzm(ObjectWrapper.wrap(activity));
    }

    @Override
    public final Object createFallback() {
        // This fallback yields no object, so its callers must handle null.
        zzaw.IL1Iii(activity, "ad_overlay");
        return null;
    }
}
