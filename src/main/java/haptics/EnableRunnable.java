/*
 * Executor task that switches the controller's haptics on. Any Throwable is caught and wrapped as
 * a failure value that is not kept, so nothing propagates to the executor.
 */
package haptics;


public final class EnableRunnable implements Runnable {

    public final HapticsController controller;

    @Override
    public final void run() {
        try {
            controller.haptics.enabled = true;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    public EnableRunnable(HapticsController outer, HapticsController controller) {
        this.controller = controller;
    }
}
