/*
 * Fixes the SizedBase size at 10 for the no-argument constructor.
 */
package com.google.android.gms.internal.base;

import sized.SizedBase;

public final class zam extends SizedBase {
    public zam() {
        super(10);
    }
}
