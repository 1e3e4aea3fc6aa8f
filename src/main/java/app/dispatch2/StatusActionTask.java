/*
 * Runnable holding an rc and an InMobiAdRequestStatus; on run it calls rc.b with both for action
 * id 0, and rc.a for every other id.
 */
package app.dispatch2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc;

public final class StatusActionTask implements Runnable {
    public final InMobiAdRequestStatus data;
    public final rc job;
    public final int actionId;

    public StatusActionTask(rc job, InMobiAdRequestStatus data, int actionId) {
        this.actionId = actionId;
        this.job = job;
        this.data = data;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: rc.b(this.job, this.data);
            return;
            default: rc.a(this.job, this.data);
        }
    }
}
