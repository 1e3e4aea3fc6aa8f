/*
 * Runnable that, when run, hands its stored q1 and AdMetaInfo to one of two static q1 methods,
 * picked by the action id fixed at construction.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1;

public final class AdInfoTask implements Runnable {
    public final q1 job;
    public final AdMetaInfo data;
    public final int actionId;

    public AdInfoTask(q1 arg, AdMetaInfo arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.data = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: q1.b(this.job, this.data);
            return;
            default: q1.a(this.job, this.data);
        }
    }
}
