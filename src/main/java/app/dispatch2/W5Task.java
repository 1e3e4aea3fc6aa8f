/*
 * Runnable over one w5_2 that picks a static w5_2 method by action id: b for 0, c for 1, d for 2,
 * and e for any other id, including negatives.
 */
package app.dispatch2;

import com.inmobi.media.w5_2;

public final class W5Task implements Runnable {
    public final w5_2 job;
    public final int actionId;

    public W5Task(w5_2 job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                w5_2.b(this.job);
                return;
            }
            case 1: {
                w5_2.c(this.job);
                return;
            }
            case 2: {
                w5_2.d(this.job);
                return;
            }
            default: {
                w5_2.e(this.job);
            }
        }
    }
}
