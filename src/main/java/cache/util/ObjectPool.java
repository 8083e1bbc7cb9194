/*
 * Serves as a fixed-capacity array pool and as an adapter for many callback interfaces, all
 * sharing two fields set by whichever constructor was used. Each method casts pool to the type it
 * needs, so an instance works only through the interfaces matching the object it was built with; a
 * method that casts a mismatched object throws ClassCastException. In pool use, size counts stored
 * objects; elsewhere it is a tag that picks a branch in accept, zza and zzb.
 */
package cache.util;

import android.content.res.Resources;
import android.location.Location;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import callbacks.CompletionListener;
import callbacks.ReminderConstants;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.LL11Lill;
import com.google.android.gms.internal.ads.Liu4e28ILu4e28l;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzccm;
import com.google.android.gms.internal.ads.zzdgy;
import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzful;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import encoding.Encoder;
import encoding.Options;

import engine.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import lifecycle.DelegateTask;

import transcoders.ResourceTranscoder;

public class ObjectPool implements Pool, Encoder, ResourceTranscoder, zzane, OnDelegateCreatedListener, zzcch, InitializationCompleteCallback, zzgax, zzf, Liu4e28ILu4e28l, RemoteCall, CompletionListener, OnSuccessListener {
    public int size;
    public Object pool;

    /**
     * Stores tag and target as given; the (Object, int) form below differs only in argument order.
     */
    public ObjectPool(int i, Object obj) {
        this.size = i;
        this.pool = obj;
    }

    public ObjectPool() {
        this.size = 3;
        this.pool = new ArrayList<>();
    }

    public ObjectPool(Resources resources) {
        this.size = 2;
        this.pool = resources;
    }

    public ObjectPool(Object obj, int i) {
        this.pool = obj;
        this.size = i;
    }

    /**
     * Capacity is the array length and size stays at its default 0, so acquire returns null until
     * something is released; a capacity of zero or less throws IllegalArgumentException.
     */
    public ObjectPool(int i) {
        if (i > 0) {
            this.pool = new Object[i];
        } else {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }

    @Override
    public void zza(View view) {
    }

    @Override
    public void zzb() {
        ((zzdgy) this.pool).zzb().onAdClicked();
    }

    @Override
    public void zzc() {
        ((zzdgy) this.pool).zzc().zza();
        ((zzdgy) this.pool).zzf().zza();
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer taken from the ArrayPool in
     * pool, returning true only if all writes and the close succeed and false on IOException. The
     * finally block closes the output on the error path and returns the buffer to the ArrayPool;
     * the input stream is left open for the caller.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        byte[] bArr = (byte[]) ((pools.ArrayPool) this.pool).get(byte[].class, 65536);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // Closing inside try lets a failure on close count as failure instead of being
            // swallowed in finally.
            outputStream.close();
            success = true;
        } catch (IOException unused) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            ((pools.ArrayPool) this.pool).put(bArr);
        }
        return success;
    }

    @Override // com.google.android.gms.internal.ads.zzane
    public void zza(zzanj zzanjVar) {
        ((zzccf) this.pool).zzd(zzanjVar);
    }

    @Override
    public Iterator IL1Iii(zzful zzfulVar, CharSequence charSequence) {
        return new LL11Lill(this, zzfulVar, charSequence);
    }

    /**
     * Checks slots below size by identity and throws IllegalStateException if obj is already
     * pooled, then returns false when the array is full, else stores obj at index size. Example:
     * with capacity 2 and only A stored, release(B) fills slot 1 and returns true; then release(C)
     * returns false and release(A) throws.
     */
    @Override
    public boolean release(Object obj) {
        boolean z;
        int i = 0;
        while (true) {
            if (i < this.size) {
                if (((Object[]) this.pool)[i] == obj) {
                    z = true;
                    break;
                }
                i++;
            } else {
                z = false;
                break;
            }
        }
        if (z) {
            throw new IllegalStateException("Already in the pool!");
        }
        int i2 = this.size;
        if (i2 >= ((Object[]) this.pool).length) {
            return false;
        }
        ((Object[]) this.pool)[i2] = obj;
        this.size = i2 + 1;
        return true;
    }

    /**
     * Wraps a non-null resource together with the held Resources; a null resource gives null.
     */
    @Override
    public Resource transform(Resource resource, Options options) {
        Resources resources = (Resources) this.pool;
        if (resource != null) {
            return new wrappers.ResourceWrapper(resources, resource);
        }
        return null;
    }

    /**
     * Tag 14 passes the held Location to zzJ, then completes the task with null; any other tag
     * passes the held LocationSettingsRequest to zzL with a ReminderConstants wrapping the task,
     * setting no result here.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        switch (this.size) {
            case 14:
                ((zzaz) obj).zzJ((Location) this.pool);
                ((TaskCompletionSource) obj2).setResult(null);
                return;
            default:
                ((zzaz) obj).zzL((LocationSettingsRequest) this.pool, new ReminderConstants((TaskCompletionSource) obj2), null);
                return;
        }
    }

    /**
     * Pops the most recently released object, or returns null when empty, and clears the vacated
     * slot so the pool drops its reference. Example: with size 3 it returns slot 2 and size
     * becomes 2.
     */
    @Override
    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = (Object[]) this.pool;
        Object obj = objArr[i2];
        objArr[i2] = null;
        this.size = i - 1;
        return obj;
    }

    /**
     * Stores the delegate on the helper, runs the queued DelegateTasks in list order, then clears
     * the queue so none runs again and resets the helper's ILil.
     */
    @Override // com.google.android.gms.dynamic.OnDelegateCreatedListener
    public void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        ((DeferredLifecycleHelper) this.pool).IL1Iii = lifecycleDelegate;
        Iterator it = ((LinkedList) ((DeferredLifecycleHelper) this.pool).I1I).iterator();
        while (it.hasNext()) {
            LifecycleDelegate lifecycleDelegate2 = ((DeferredLifecycleHelper) this.pool).IL1Iii;
            ((DelegateTask) it.next()).run();
        }
        ((DeferredLifecycleHelper) this.pool).I1I.clear();
        ((DeferredLifecycleHelper) this.pool).ILil = null;
    }

    /**
     * Forwards the message to the zzbme target; a RemoteException goes to zzcbn.zzh with an empty
     * message instead of propagating. The success callback below does the same with zzf.
     */
    @Override // com.google.android.gms.ads.mediation.InitializationCompleteCallback
    public void onInitializationFailed(String str) {
        try {
            ((zzbme) this.pool).zze(str);
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override // com.google.android.gms.ads.mediation.InitializationCompleteCallback
    public void onInitializationSucceeded() {
        try {
            ((zzbme) this.pool).zzf();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((OnTokenCanceledListener) this.pool).onCanceled();
    }

    /**
     * Tag 6 logs a rejection and calls zzg on the zzboa target; other tags complete the held task
     * via trySetResult, which returns false rather than throwing if it is already complete.
     */
    @Override
    public void zza() {
        switch (this.size) {
            case 6:
                zze.zza("Rejecting reference for JS Engine.");
                ((zzboa) this.pool).zzg();
                return;
            default:
                ((TaskCompletionSource) this.pool).trySetResult(null);
                return;
        }
    }

    /**
     * Tag 8 sets the target's ILil to 1, where the Throwable overload below sets -1; other tags
     * call zzh and ignore obj.
     */
    @Override
    public void zzb(Object obj) {
        switch (this.size) {
            case 8:
                ((zzccm) this.pool).ILil.set(1);
                return;
            default:
                ((zzfjw) this.pool).zzh();
                return;
        }
    }

    /**
     * Other tags do nothing with the throwable.
     */
    @Override
    public void zza(Throwable th) {
        switch (this.size) {
            case 8:
                ((zzccm) this.pool).ILil.set(-1);
                return;
            default:
                return;
        }
    }
}
