package haptics;

import z9.p_2;

public final class PrimeRunnable implements Runnable {

    public final HapticsController controller;

    @Override
    public final void run() {
        try {
            int v = p_2.b;
            // Only dereferences haptics. Any failure goes to k0.b_2.j instead of escaping the
            // executor.
            controller.haptics.getClass();
        } catch (Throwable th) {
            int v = p_2.b;
            k0.b_2.j(th);
        }
    }

    public PrimeRunnable(HapticsController outer, HapticsController controller) {
        this.controller = controller;
    }
}
