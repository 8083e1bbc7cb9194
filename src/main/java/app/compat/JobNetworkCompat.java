package app.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;

public final class JobNetworkCompat {
    public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // A software bitmap lives on the heap, so its pixels can be read.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
