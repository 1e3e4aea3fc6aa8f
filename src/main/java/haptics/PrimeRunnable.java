/*
 * Executor task, queued ahead of EnableRunnable, that only reads the controller's haptics object;
 * any Throwable is caught and dropped.
 */
package haptics;


public final class PrimeRunnable implements Runnable {

    public final HapticsController controller;

    @Override
    public final void run() {
        try {
            controller.haptics.getClass();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    public PrimeRunnable(HapticsController outer, HapticsController controller) {
        this.controller = controller;
    }
}
