/*
 * Runnable that carries a D5_2, a boolean and a string, and on run passes all three to D5_2.b when
 * the action id is 0, or to D5_2.a otherwise.
 */
package app.dispatch2;

import com.inmobi.media.D5_2;

public final class BoolStringTask implements Runnable {
    public final String text;
    public final D5_2 job;
    public final boolean flag;
    public final int actionId;

    public BoolStringTask(D5_2 arg, boolean arg2, String arg3, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.flag = arg2;
        this.text = arg3;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        // Any id other than 0, including negatives, goes to the default branch.
        switch (id) {
            case 0: {
                boolean flag = this.flag;
                String txt = this.text;
                D5_2.b(this.job, flag, txt);
                return;
            }
            default: {
                boolean f2 = this.flag;
                String t2 = this.text;
                D5_2.a(this.job, f2, t2);
            }
        }
    }
}
