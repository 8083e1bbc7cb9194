/*
 * Wraps a binder for the app-set service: zza starts a request parcel with the fixed interface
 * token, and zzb sends it and checks the reply for a remote exception without returning any data.
 * zzb recycles both the request and the reply in its finally block, whether the call succeeds or
 * fails.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zza implements IInterface {
    public final IBinder I1I;
    public final String I丨L;
    
    public zza(IBinder binder, String descriptor) {
        this.I1I = binder;
        // The descriptor argument is ignored; the interface token is fixed.
        this.I丨L = "com.google.android.gms.appset.internal.IAppSetService";
    }
    
    @Override
    public final IBinder asBinder() {
        return this.I1I;
    }
    
    public final Parcel zza() {
        Parcel recycled = Parcel.obtain();
        recycled.writeInterfaceToken(this.I丨L);
        return recycled;
    }
    
    public final void zzb(int transactNumber, Parcel data) {
        try {
            Parcel responseParcel = Parcel.obtain();
            try {
                this.I1I.transact(1, data, responseParcel, 0);
                responseParcel.readException();
            } finally {
                data.recycle();
                responseParcel.recycle();
            }
        } catch (Throwable failure) {
            // Any failure, including a checked RemoteException, passes through rethrow$ unchanged,
            // so zzb needs no throws clause.
            throw rethrow$(failure);
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
