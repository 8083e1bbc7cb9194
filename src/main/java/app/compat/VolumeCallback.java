/*
 * Abstract base whose nested Listener receives the instance through onVolumeChanged.
 */
package app.compat;

public abstract class VolumeCallback {

    public static abstract class Listener {
        public abstract void onVolumeChanged(VolumeCallback volumeProvider);
    }
}
