/*
 * Runnable over one D5_2 that calls D5_2.b for action id 0, D5_2.c for 1, and D5_2.a for any other
 * id, each with only the stored reference.
 */
package app.dispatch2;

import com.inmobi.media.D5_2;

public final class SingleRefTask implements Runnable {
    public final D5_2 job;
    public final int actionId;

    public SingleRefTask(D5_2 job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                D5_2.b(this.job);
                return;
            }
            case 1: {
                D5_2.c(this.job);
                return;
            }
            default: {
                D5_2.a(this.job);
            }
        }
    }
}
