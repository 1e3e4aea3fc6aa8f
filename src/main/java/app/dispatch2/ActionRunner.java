/*
 * Runnable that calls one static g8 method on the stored target each time it runs. Kind 0 and 1
 * pick fixed methods, and every other value runs the third.
 */
package app.dispatch2;

import com.inmobi.media.g8;

/** Runs one of three g8 actions, chosen by kind. */
public final class ActionRunner implements Runnable {
    public final int kind;
    public final g8 target;

    public ActionRunner(g8 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g8.B(target);
                break;
            case 1:
                g8.A(target);
                break;
            // Any kind besides 0 and 1, negatives included, reaches this branch.
            default:
                g8.y(target);
                break;
        }
    }
}
