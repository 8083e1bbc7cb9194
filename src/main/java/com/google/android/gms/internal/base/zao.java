/*
 * Registers a broadcast receiver, using the overload that takes a flag on API 33 and above and the
 * two-argument call below that.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import compat.CompatBase;

public final class zao extends CompatBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        boolean isApi33OrAbove;
        if (Build.VERSION.SDK_INT >= 33) {
            isApi33OrAbove = true;
        } else {
            isApi33OrAbove = false;
        }
        if (!isApi33OrAbove) {
            // Returns whatever registerReceiver returns for this receiver and filter.
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
        // Flag 2 registers the receiver as exported.
        return context.registerReceiver(broadcastReceiver, intentFilter, isApi33OrAbove ? 2 : 0);
    }
}
