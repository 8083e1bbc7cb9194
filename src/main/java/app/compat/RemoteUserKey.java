/*
 * A SessionKey built either from a package name, pid and uid or from a
 * MediaSessionManager.RemoteUserInfo; equality and hashing come from SessionKey.
 */
package app.compat;

import android.media.session.MediaSessionManager;

public final class RemoteUserKey extends SessionKey {
    public RemoteUserKey(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        // The RemoteUserInfo built here is not kept.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUserKey(MediaSessionManager.RemoteUserInfo userInfo) {
        super(userInfo.getPackageName(), userInfo.getPid(), userInfo.getUid());
    }
}
