/*
 * Runnable over one y5_2 that calls y5_2.z for action id 0, y5_2.A for 1, and y5_2.x for any other
 * id.
 */
package app.dispatch2;

import com.inmobi.media.y5_2;

public final class Y5Task implements Runnable {
    public final y5_2 job;
    public final int actionId;

    public Y5Task(y5_2 job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: y5_2.z(this.job);
            return;
            case 1: y5_2.A(this.job);
            return;
            default: y5_2.x(this.job);
        }
    }
}
