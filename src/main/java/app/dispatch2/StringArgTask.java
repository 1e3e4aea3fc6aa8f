/*
 * Runnable holding a D5_2 and one string; on run it passes both to D5_2.a for action id 0, D5_2.c
 * for 1, and D5_2.b for any other id.
 */
package app.dispatch2;

import com.inmobi.media.D5_2;

public final class StringArgTask implements Runnable {
    public final D5_2 job;
    public final String arg;
    public final int actionId;

    public StringArgTask(D5_2 arg, String arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.arg = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                D5_2.a(this.job, this.arg);
                return;
            }
            case 1: {
                D5_2.c(this.job, this.arg);
                return;
            }
            default: {
                D5_2.b(this.job, this.arg);
            }
        }
    }
}
