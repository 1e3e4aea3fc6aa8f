/*
 * Runnable holding a D5_2 and two strings. On run it passes the reference and both strings, first
 * before second, to one of five static D5_2 methods chosen by action id. Ids 0 to 3 map to a, c, d
 * and e in that order; any other id, including negatives, goes to b.
 */
package app.dispatch2;

import com.inmobi.media.D5_2;

public final class StringPairTask implements Runnable {
    public final D5_2 job;
    public final String first;
    public final String second;
    public final int actionId;

    /**
     * The constructor's string order sets first and second, and each branch keeps that order when
     * it calls D5_2.
     */
    public StringPairTask(D5_2 arg, String arg2, String arg3, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.first = arg2;
        this.second = arg3;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                String first = this.first;
                String second = this.second;
                D5_2.a(this.job, first, second);
                return;
            }
            case 1: {
                String f1 = this.first;
                String f2 = this.second;
                D5_2.c(this.job, f1, f2);
                return;
            }
            case 2: {
                String s1 = this.first;
                String s2 = this.second;
                D5_2.d(this.job, s1, s2);
                return;
            }
            case 3: {
                String x1 = this.first;
                String x2 = this.second;
                D5_2.e(this.job, x1, x2);
                return;
            }
            default: {
                String a1 = this.first;
                String a2 = this.second;
                D5_2.b(this.job, a1, a2);
            }
        }
    }
}
