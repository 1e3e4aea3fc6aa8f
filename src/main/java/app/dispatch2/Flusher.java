/*
 * Runnable that applies a static c7_2 method to its target. Kind 0 runs a, 1 runs d, 2 runs b, and
 * any other value runs e.
 */
package app.dispatch2;

import com.inmobi.media.c7_2;

/** Runs one of four c7_2 actions, chosen by kind. */
public final class Flusher implements Runnable {
    public final int kind;
    public final c7_2 target;

    public Flusher(c7_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                c7_2.a(target);
                break;
            case 1:
                c7_2.d(target);
                break;
            case 2:
                c7_2.b(target);
                break;
            default:
                c7_2.e(target);
                break;
        }
    }
}
