/*
 * Runnable over one rc that, by action id, calls rc.c for 0, rc.a for 1, and rc.b for every other
 * id, including negatives.
 */
package app.dispatch2;

import com.inmobi.media.rc;

public final class RcActionTask implements Runnable {
    public final rc job;
    public final int actionId;

    public RcActionTask(rc arg, int actionId) {
        this.actionId = actionId;
        this.job = arg;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                rc.c(this.job);
                return;
            }
            case 1: {
                rc.a(this.job);
                return;
            }
            default: {
                rc.b(this.job);
            }
        }
    }
}
