/*
 * Completes SDK initialization when zzb delivers a status list. Under the owner's IL1Iii lock it
 * clears I1I, sets I丨L, and moves the pending listeners out of owner.ILil. It then builds one
 * zzbmj status object and gives that same object to every listener.
 */
package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmj;

import java.util.ArrayList;
import java.util.List;

public final class InitCompleteCallback extends zzbmg {
    public final zzej owner;

    public InitCompleteCallback(zzej adMobService) {
        this.owner = adMobService;
    }

    @Override
    public final void zzb(List zzejApexModuleStatusList) {
        ArrayList unpackedList;
        // The listeners are copied and the shared list cleared inside one lock. Any listener that
        // registers afterward therefore cannot be lost or notified twice by this call.
        synchronized (owner.IL1Iii) {
            owner.I1I = false;
            owner.I丨L = true;
            unpackedList = new ArrayList(owner.ILil);
            owner.ILil.clear();
        }
        // The status conversion and the listener calls run outside the lock, so a listener that
        // calls back into the owner cannot deadlock on IL1Iii.
        zzbmj initStatus = zzej.ILil(zzejApexModuleStatusList);
        int listSize = unpackedList.size();
        for (int i = 0; i < listSize; i++) {
            ((OnInitializationCompleteListener) unpackedList.get(i)).onInitializationComplete(initStatus);
        }
    }
}
