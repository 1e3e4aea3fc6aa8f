/*
 * Runnable storing a target and a kind. Kind 0 calls ea_2.a with the target, and any other value
 * calls ea_2.b.
 */
package app.dispatch2;

import com.inmobi.media.ea_2;

/** Runs one of two ea_2 actions, chosen by kind. */
public final class DeferredRunner implements Runnable {
    public final int kind;
    public final ea_2 target;

    public DeferredRunner(ea_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ea_2.a(target);
                break;
            default:
                ea_2.b(target);
                break;
        }
    }
}
