/*
 * Runnable holding an E0_2 and a WeakReference; on run it hands both to C0_2.b for action id 0,
 * and to C0_2.a for any other id.
 */
package app.dispatch2;

import com.inmobi.media.C0_2;
import com.inmobi.media.E0_2;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final E0_2 job;
    public final WeakReference ref;
    public final int actionId;

    public WeakRefTask(E0_2 arg, WeakReference arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.ref = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: C0_2.b(this.job, this.ref);
            return;
            default: C0_2.a(this.job, this.ref);
        }
    }
}
