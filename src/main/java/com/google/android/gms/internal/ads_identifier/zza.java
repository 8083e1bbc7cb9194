/*
 * Wraps a binder for the advertising-ID service: zza starts a request parcel with the fixed
 * interface token, and zzb sends that parcel under a given transaction number and returns the
 * reply. zzb always recycles the request parcel, so callers must not reuse it after the call.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder I1I;
    public final String I丨L;
    
    public zza(IBinder binder, String descriptor) {
        this.I1I = binder;
        // The descriptor argument is ignored; the interface token is fixed.
        this.I丨L = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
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
    
    public final Parcel zzb(int transactNumber, Parcel data) throws RemoteException {
        Parcel responseParcel = Parcel.obtain();
        try {
            this.I1I.transact(transactNumber, data, responseParcel, 0);
            // Rethrows any exception the remote side wrote into the reply, so callers only get
            // replies from calls that succeeded.
            responseParcel.readException();
            return responseParcel;
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled here; on success the caller owns it.
            responseParcel.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
