/*
 * Keeps one shared instance, created with a null argument, and zaa returns it as zaq.
 */
package com.google.android.gms.internal.base;

import com.android.billingclient.api.Lu4e281l_2;

public final class zat {
    /**
     * Volatile, so a replaced instance is seen by every reading thread.
     */
    public static volatile Lu4e281l_2 IL1Iii = new Lu4e281l_2((Object) null);
    
    public static zaq zaa() {
        return IL1Iii;
    }
}
