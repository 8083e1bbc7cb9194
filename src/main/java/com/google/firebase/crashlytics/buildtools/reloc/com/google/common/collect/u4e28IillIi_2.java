/*
 * Runnable that closes a captured primitive stream held as a BaseStream. Before close is called,
 * the stream is cast to LongStream (case 0), DoubleStream (case 1) or IntStream (any other case).
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

// Shared lambda class; the case index selects which stream type is closed.
public final class u4e28IillIi_2 implements Runnable {

    /**
     * The case index must match the stream's real type; a mismatch fails with ClassCastException
     * when run is called, not at construction.
     */
    public final BaseStream I丨L;

    public final int I1I;

    public u4e28IillIi_2(BaseStream baseStream, int i) {
        this.I1I = i;
        this.I丨L = baseStream;
    }

    @Override
    public final void run() {
        switch (this.I1I) {
            case 0:
                ((LongStream) this.I丨L).close();
                return;
            case 1:
                ((DoubleStream) this.I丨L).close();
                return;
            default:
                ((IntStream) this.I丨L).close();
                return;
        }
    }
}
