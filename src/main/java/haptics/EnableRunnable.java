package haptics;

import z9.p_2;

public final class EnableRunnable implements Runnable {

    public final HapticsController controller;

    @Override
    public final void run() {
        try {
            int v = p_2.b;
            // Set on the executor thread, so PlayRunnables queued later on the same executor see
            // it. Failures go to k0.b_2.j instead of escaping.
            controller.haptics.enabled = true;
        } catch (Throwable th) {
            int v = p_2.b;
            k0.b_2.j(th);
        }
    }

    public EnableRunnable(HapticsController outer, HapticsController controller) {
        this.controller = controller;
    }
}
