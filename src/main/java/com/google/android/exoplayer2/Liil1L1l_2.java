/*
 * Defers one of three SimpleBasePlayer static calls until get() runs. The constructor stores a
 * selector int and a State, and get() forwards that State to whichever helper the selector picks,
 * returning its result untyped.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

// Passes the captured state to the SimpleBasePlayer helper picked by kind.
public final class Liil1L1l_2 implements Supplier {
    public final int I1I;
    public final SimpleBasePlayer.State I丨L;

    public Liil1L1l_2(SimpleBasePlayer.State state, int kind) {
        I1I = kind;
        I丨L = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int kind = this.I1I;
        SimpleBasePlayer.State state = this.I丨L;
        // Only 0 and 1 reach their own helpers; every other value, including negatives, falls
        // through to SimpleBasePlayer.I1I.
        switch (kind) {
            case 0:
                return SimpleBasePlayer.l丨liiI1(state);
            case 1:
                return SimpleBasePlayer.LlLiL丨L丨(state);
            default:
                return SimpleBasePlayer.I1I(state);
        }
    }
}
