/*
 * Runnable over one E0_2 that, by action id, calls E0_2.d for 0, x0_2.b for 1, and x0_2.a for
 * every other id, including negatives.
 */
package app.dispatch2;

import com.inmobi.media.E0_2;
import com.inmobi.media.x0_2;

public final class E0Task implements Runnable {
    public final E0_2 owner;
    public final int actionId;

    public E0Task(E0_2 target, int actionId) {
        this.actionId = actionId;
        this.owner = target;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: E0_2.d(this.owner);
            return;
            case 1: x0_2.b(this.owner);
            return;
            default: x0_2.a(this.owner);
        }
    }
}
