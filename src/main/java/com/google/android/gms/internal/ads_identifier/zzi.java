/*
 * Loading the class builds one Lu4e281l_2 instance and drops it; both static methods do nothing.
 */
package com.google.android.gms.internal.ads_identifier;

import android.annotation.TargetApi;

import com.android.billingclient.api.Lu4e281l_2;

public final class zzi {
    static {
        new Lu4e281l_2();
    }
    
    public static void zzb(int i) {
    }
    
    @TargetApi(28)
    public static void zza() {
    }
}
