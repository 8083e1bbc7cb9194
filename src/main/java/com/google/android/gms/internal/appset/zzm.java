/*
 * Remote call run by the app-set client: it casts its arguments to the client and the task source.
 * It then asks the service for app-set info, passing the source wrapped in an AppSetCallback.
 */
package com.google.android.gms.internal.appset;

import appset.AppSetCallback;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzm implements RemoteCall {
    public final zzp zza;
    
    public zzm(zzp owner) {
        this.zza = owner;
    }
    
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientArg, Object sourceArg) {
        BaseGmsClient client = (zzd) clientArg;
        TaskCompletionSource source = (TaskCompletionSource) sourceArg;
        ((zzg) client.getService()).zzc(new com.google.android.gms.appset.zza(null, null), new AppSetCallback(source));
    }
}
