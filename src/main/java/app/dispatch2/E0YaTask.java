/*
 * Runnable pairing an E0_2 with a ya_2; on run both go to E0_2.b when the action id is 0, and to
 * E0_2.c for any other id.
 */
package app.dispatch2;

import com.inmobi.media.E0_2;
import com.inmobi.media.ya_2;

public final class E0YaTask implements Runnable {
    public final E0_2 job;
    public final ya_2 data;
    public final int actionId;

    public E0YaTask(E0_2 arg, ya_2 arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.data = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                E0_2.b(this.job, this.data);
                return;
            }
            default: {
                E0_2.c(this.job, this.data);
            }
        }
    }
}
