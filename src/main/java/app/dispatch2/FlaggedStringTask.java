/*
 * Runnable that stores a string, a flag, an N4_2 and an L1_2. On run it hands all four, in that
 * order, to h2_2.a for action id 0 or to h2_2.b for any other id.
 */
package app.dispatch2;

import com.inmobi.media.L1_2;
import com.inmobi.media.N4_2;
import com.inmobi.media.h2_2;

public final class FlaggedStringTask implements Runnable {
    public final L1_2 callback;
    public final N4_2 handler;
    public final String text;
    public final boolean flag;
    public final int actionId;

    /**
     * The constructor takes the string, flag, N4_2, L1_2 and then the action id, an order that
     * differs from the field declaration order.
     */
    public FlaggedStringTask(String arg, boolean arg2, N4_2 arg3, L1_2 arg4, int actionId) {
        this.actionId = actionId;
        this.text = arg;
        this.flag = arg2;
        this.handler = arg3;
        this.callback = arg4;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                String str = this.text;
                boolean flag = this.flag;
                N4_2 handler = this.handler;
                L1_2 callback = this.callback;
                h2_2.a(str, flag, handler, callback);
                return;
            }
            default: {
                String str2 = this.text;
                boolean flag2 = this.flag;
                N4_2 handler2 = this.handler;
                L1_2 callback2 = this.callback;
                h2_2.b(str2, flag2, handler2, callback2);
                return;
            }
        }
    }
}
