/*
 * Runnable over one y1 that calls, by action id, y1.d for 0, y1.g for 1, y1.e for 2, y1.f for 3,
 * and y1.c for any other id.
 */
package app.dispatch2;

import com.inmobi.media.y1;

public final class Y1Task implements Runnable {
    public final y1 job;
    public final int actionId;

    public Y1Task(y1 job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: y1.d(this.job);
            return;
            case 1: y1.g(this.job);
            return;
            case 2: y1.e(this.job);
            return;
            case 3: y1.f(this.job);
            return;
            default: y1.c(this.job);
        }
    }
}
