/*
 * Runnable holding a g8 and an AdMetaInfo, both set at construction. On run it calls g8.z with
 * them for action id 0, and g8.x for any other id.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8;

public final class MetaInfoTask implements Runnable {
    public final g8 job;
    public final AdMetaInfo data;
    public final int actionId;

    public MetaInfoTask(g8 arg, AdMetaInfo arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.data = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                g8.z(this.job, this.data);
                return;
            }
            default: {
                g8.x(this.job, this.data);
                return;
            }
        }
    }
}
