/*
 * Runnable that closes a captured Stream when run, a shape that Stream.onClose accepts.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.stream.Stream;

// Shared lambda class; every case closes the held stream.
public final class u4e28ILI_2 implements Runnable {

    public final Stream I丨L;

    public final int I1I;

    /**
     * The index is stored, but it does not change what run does.
     */
    public u4e28ILI_2(Stream stream, int i) {
        this.I1I = i;
        this.I丨L = stream;
    }

    @Override
    public final void run() {
        switch (this.I1I) {
            case 0:
                this.I丨L.close();
                return;
            default:
                this.I丨L.close();
                return;
        }
    }
}
