/*
 * Produces a signal generator through the ClientApiTask hooks. Unlike the other factories,
 * create() checks no flag and goes straight to the creator class loaded by name. It also logs
 * nothing when that fails. createRemote() calls zzp on the supplied zzce with the wrapped context,
 * config and constant. createFallback() returns null without reporting anything.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzcae;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

public final class SignalGeneratorFactory extends ClientApiTask {
    public final Context context;
    public final zzbpr config;

    public SignalGeneratorFactory(Context context, zzbpr config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object create() {
        Context context = this.context;
        IObjectWrapper wrapper = ObjectWrapper.wrap(context);
        // Starts as null so that any caught failure leaves null as the result.
        zzcae signalGenerator = null;
        try {
            // zzcag::zzb converts the loaded creator into a zzcah before zze asks it for the
            // generator.
            signalGenerator = ((zzcah) zzcbr.zzb(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    zzcag::zzb)).zze(wrapper, config, 234310000);
        } catch (zzcbq | RemoteException | NullPointerException e) {
            // creator could not be loaded; no signal generator is returned
        }
        return signalGenerator;
    }

    @Override
    public final Object createFallback() {
        // This fallback neither reports to zzaw.IL1Iii nor builds an object.
        return null;
    }

    @Override
    public final Object createRemote(zzce remoteCreator) {
        return remoteCreator.zzp(ObjectWrapper.wrap(context), config, 234310000);
    }
}
