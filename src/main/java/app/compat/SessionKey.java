/*
 * Identifies a caller by package name, pid and uid, with equality that ignores pid when either
 * side's pid is negative.
 */
package app.compat;

import android.text.TextUtils;

import cache.util.ObjectUtils;

public class SessionKey {
    public final String packageName;
    public final int pid;
    public final int uid;

    public SessionKey(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionKey)) {
            return false;
        }
        SessionKey otherKey = (SessionKey) other;

        String pkg = this.packageName;
        int uid = this.uid;
        int pid = this.pid;

        int otherPid = otherKey.pid;
        String otherPkg = otherKey.packageName;

        // With both pids non-negative, package, pid and uid must all match; e.g. pid -1 against
        // pid 42 skips this test and falls through to the package-and-uid check below.
        if (pid >= 0 && otherPid >= 0 && (!TextUtils.equals(pkg, otherPkg) || pid != otherPid || uid != otherKey.uid)) {
            return false;
        }
        return TextUtils.equals(pkg, otherPkg) && uid == otherKey.uid;
    }

    @Override
    public final int hashCode() {
        // Pid is left out so that keys which compare equal through a negative pid still hash
        // alike.
        return ObjectUtils.hash(this.packageName, this.uid);
    }
}
