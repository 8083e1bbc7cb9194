/*
 * Acts as one callback object behind many interfaces: ad mediation loading, consent and ad builder
 * steps, image encoding, geofencing remote calls, a file lock and a class-keyed list cache. The
 * shared fields kind, target and extra carry the state, and their meaning depends on the role the
 * instance was built for. Each interface method casts target or extra to the type it expects, so
 * calling a method built for another role fails with a ClassCastException. Builder-style zza
 * setters must run before the matching zzb/zzb_3 build step. acquireLock and releaseLock form a
 * pair that must be called in that order.
 */
package app.velmetro;

import callbacks.TaskResultListener;

import pools.BitmapPool;

import images.BitmapResource;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.III_2;
import com.google.android.gms.internal.ads.i1l;
import com.google.android.gms.internal.ads.ll11IIi;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzboj;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrd;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzccj;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzdwb;
import com.google.android.gms.internal.ads.zzdxh;
import com.google.android.gms.internal.ads.zzewk;
import com.google.android.gms.internal.ads.zzewl;
import com.google.android.gms.internal.ads.zzexs;
import com.google.android.gms.internal.ads.zzfgy;
import com.google.android.gms.internal.ads.zzfgz;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzhdx;
import com.google.android.gms.internal.consent_sdk.iIu4e28LLL1_2;
import com.google.android.gms.internal.consent_sdk.lu4e28Li1LL_2;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzdq;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.measurement.Iu4e28iL_2;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import encoding.EncodeOptions;
import encoding.EncodeStrategy;
import encoding.FileEncoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import collections.CacheMap;

import keys.ClassTripleKey;

import resource.Resource;

public final class AdCallbackHandler implements FileEncoder, zzcch, MediationAdLoadCallback, zzgax, zzewk, zzay, Iu4e28iL_2, RemoteCall {
    /** Selects which of the shared callback behaviours this instance performs. */
    public final int kind;
    /**
     * First payload slot. Each method casts it to the type its own role expects.
     */
    public Object target;
    /**
     * Second payload slot. The builder setters zza(zzbs) and zza(zzexs) also overwrite it.
     */
    public Object extra;
    public AdCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Argument order here is kind, target, extra. The constructor at the later three-argument form
     * takes extra first and kind last.
     */
    public AdCallbackHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Same as the three-argument form; the trailing int is never stored.
     */
    public AdCallbackHandler(int kind, Object target, Object extra, int ignored) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Leaves target and extra null, so only methods that need no payload can be used.
     */
    public AdCallbackHandler(int kind) {
        this.kind = kind;
    }

    public AdCallbackHandler(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Builder step: stores the value for the following zzb() and returns this so calls can be
     * chained.
     */
    @Override
    public final zzay zza(zzbs value) {
        this.extra = value;
        return this;
    }

    @Override
    public final com.google.android.gms.internal.consent_sdk.zzaz zzb() {
        // zzb() builds from extra, so zza(zzbs) must be called first; the value is passed with
        // zzbs.class to zzdq.zzb before use.
        zzdq.zzb((zzbs) this.extra, zzbs.class);
        return new iIu4e28LLL1_2((lu4e28Li1LL_2) this.target, (zzbs) this.extra);
    }

    @Override
    public final void zza(Throwable th) {
        // Failure handling depends on kind. Kind 8 forwards to the zza() of extra, kinds 10 and 11
        // ignore the failure, and every other kind clears I丨L on extra.
        switch (this.kind) {
            case 8:
                ((zzcch) this.extra).zza();
                return;
            case 10:
            case 11:
                return;
            default:
                // Locks the same zzfgz monitor that the success branch of zzb(Object) uses, so the
                // two branches cannot interleave.
                synchronized ((zzfgz) this.extra) {
                    ((zzfgz) this.extra).I丨L = null;
                }
                return;
        }
    }

    @Override
    public final void zzb(Object obj) {
        // Success dispatch by kind. For kinds 10 and 11, obj is the receiving object and target is
        // a String.
        switch (this.kind) {
            case 8:
                ((zzccj) this.target).zza(obj);
                return;
            case 10:
                ((zzcgv) obj).zzad((String) this.target, (zzbkd) this.extra);
                return;
            case 11:
                ((zzdwb) obj).zzf();
                ((zzdxh) this.extra).l丨Li1LL.zzk((String) this.target);
                return;
            default:
                Void result = (Void) obj;
                // Under the extra's lock, the default branch clears I丨L and adds target at the
                // front of I1I. It then calls IL1Iii only when Ilil equals 1.
                synchronized ((zzfgz) this.extra) {
                    ((zzfgz) this.extra).I丨L = null;
                    ((zzfgz) this.extra).I1I.addFirst((zzfgy) this.target);
                    zzfgz pending = (zzfgz) this.extra;
                    if (pending.Ilil == 1) {
                        pending.IL1Iii();
                    }
                }
                return;
        }
    }

    /**
     * Takes the Bitmap out of the BitmapDrawable in the resource and wraps it with the BitmapPool
     * held in target. It then delegates to the FileEncoder in extra with the same file and
     * options.
     */
    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        Resource resource = (Resource) obj;
        return ((FileEncoder) this.extra).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.target), file, options);
    }

    @Override
    public final EncodeStrategy getStrategy(EncodeOptions options) {
        // The strategy comes from the same delegate encoder in extra, so it matches encode.
        return ((FileEncoder) this.extra).getStrategy(options);
    }

    @Override
    public final zzg IL1Iii(zzap value) {
        zzg copy = ((zzg) this.target).zza();
        copy.zzf((String) this.extra, value);
        return copy;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        GeofencingRequest geofencingRequest = (GeofencingRequest) this.target;
        PendingIntent pendingIntent = (PendingIntent) this.extra;
        ((zzaz) obj).zzv(geofencingRequest, pendingIntent, new TaskResultListener((TaskCompletionSource) obj2));
    }

    @Override
    public final void zza() {
        zze.zza("callJs > getEngine: Promise rejected");
        ((zzccf) this.target).zzd(new zzboj("Unable to obtain a JavascriptEngine."));
        ((zzboa) this.extra).zzb();
    }

    @Override
    public final zzewk zza(zzexs value) {
        this.extra = value;
        return this;
    }

    @Override
    public final zzewl zzb_3() {
        zzhdx.zzc((zzexs) this.extra, zzexs.class);
        return new i1l((ll11IIi) this.target, (zzexs) this.extra);
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zzbrd) this.target).zzf(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onFailure(String str) {
        // Wraps the message in an AdError with code 0 and domain "undefined", then takes the same
        // path as the AdError overload.
        onFailure(new AdError(0, str, "undefined"));
    }

    @Override
    public final Object onSuccess(Object obj) {
        MediationBannerAd bannerAd = (MediationBannerAd) obj;
        III_2 result;
        if (bannerAd == null) {
            zzcbn.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            result = null;
            try {
                ((zzbrd) this.target).zze("Adapter returned null.");
            } catch (RemoteException e) {
                zzcbn.zzh("", e);
            }
        } else {
            try {
                ((zzbrd) this.target).zzg(ObjectWrapper.wrap(bannerAd.getView()));
            } catch (RemoteException e) {
                zzcbn.zzh("", e);
            }
            result = new III_2((zzbpx) this.extra);
        }
        return result;
    }

    /**
     * Fixes kind 5 with the String in target and the zzanj value in extra.
     */
    public AdCallbackHandler(String str, zzanj value) {
        this.kind = 5;
        this.target = str;
        this.extra = value;
    }

    /**
     * Fixes kind 3 with the UUID in target and the byte array in extra.
     */
    public AdCallbackHandler(UUID uuid, byte[] data) {
        this.kind = 3;
        this.target = uuid;
        this.extra = data;
    }
    /**
     * Kind 2 starts with an empty AtomicReference and an empty CacheMap; cacheList relies on this
     * CacheMap in extra.
     */
    public AdCallbackHandler() {
        this.kind = 2;
        this.target = new AtomicReference<>();
        this.extra = new CacheMap<>();
    }

    /** Takes an exclusive lock on generatefid.lock; returns null if it cannot be taken. */
    public static AdCallbackHandler acquireLock(Context context) {
        // FileChannel.lock() blocks until the lock is free. An error while opening the file
        // returns null with nothing to close.
        FileLock fileLock;
        FileChannel fileChannel;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            try {
                fileLock = fileChannel.lock();
            } catch (IOException | Error | OverlappingFileLockException e) {
                try {
                    // If the lock fails, the channel is closed before returning null so the file
                    // handle is not kept open. Errors from close are ignored.
                    fileChannel.close();
                } catch (IOException closeError) {
                }
                return null;
            }
        } catch (IOException | Error | OverlappingFileLockException e) {
            return null;
        }
        // Kind 17 holds the channel in target and the lock in extra; releaseLock expects exactly
        // this layout.
        return new AdCallbackHandler(17, fileChannel, fileLock);
    }

    /**
     * Releases the lock before closing the channel. An IOException from release skips the close,
     * and every IOException is swallowed.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.extra).release();
            ((FileChannel) this.target).close();
        } catch (IOException e) {
        }
    }
    /**
     * The key is the ordered triple of classes, so (A, B, C) and (B, A, C) are separate entries.
     * Writes are serialized on the CacheMap itself.
     */
    public final void cacheList(Class first, Class second, Class third, List list) {
        synchronized ((CacheMap) this.extra) {
            ((CacheMap) this.extra).put(new ClassTripleKey(first, second, third), list);
        }
    }

}
