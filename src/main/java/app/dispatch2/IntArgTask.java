/*
 * Runnable that passes one int to a host chosen by action id: D1_2.x for 0, D5_2.a for 1, u_2.b
 * for 2, w5_2.a for 3, and SideSheetBehavior.b for any other id. The host is stored as Object and
 * cast only on run, so a host of the wrong type throws ClassCastException then.
 */
package app.dispatch2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.D1_2;
import com.inmobi.media.D5_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.w5_2;

public final class IntArgTask implements Runnable {
    public final Object host;
    public final int value;
    public final int actionId;

    /**
     * Fixes the action id at 2, so the s1_2 host always reaches u_2.b with the value as its first
     * argument.
     */
    public IntArgTask(int value, s1_2 host) {
        this.actionId = 2;
        this.value = value;
        this.host = host;
    }

    public IntArgTask(Object host, int value, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                D1_2 job = (D1_2) this.host;
                int value = this.value;
                D1_2.x(job, value);
                return;
            }
            case 1: {
                D5_2 job2 = (D5_2) this.host;
                int value2 = this.value;
                D5_2.a(job2, value2);
                return;
            }
            case 2: {
                int value3 = this.value;
                s1_2 arg3 = (s1_2) this.host;
                com.inmobi.media.u_2.b(value3, arg3);
                return;
            }
            case 3: {
                w5_2 job4 = (w5_2) this.host;
                int value4 = this.value;
                w5_2.a(job4, value4);
                return;
            }
            default: {
                SideSheetBehavior targetObj = (SideSheetBehavior) this.host;
                int value5 = this.value;
                SideSheetBehavior.b(targetObj, value5);
            }
        }
    }
}
