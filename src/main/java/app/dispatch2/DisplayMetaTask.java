/*
 * Runnable holding a D1_2 and an AdMetaInfo, both fixed at construction. On run it calls D1_2.z
 * with both when the action id is 0, and D1_2.y for any other id.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1_2;

public final class DisplayMetaTask implements Runnable {
    public final D1_2 job;
    public final AdMetaInfo data;
    public final int actionId;

    public DisplayMetaTask(D1_2 arg, AdMetaInfo arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.data = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                D1_2.z(this.job, this.data);
                return;
            }
            default: {
                D1_2.y(this.job, this.data);
                return;
            }
        }
    }
}
