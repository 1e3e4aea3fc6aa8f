package ads.providers;

import app.execution.ExecutionContext;

import tasks2.ActionTask;

// Ignores every request; used once the real context is gone.
public final class NoOpExecutionListener implements ExecutionContext {
    @Override
    public final void cancelAction(ActionTask actionTask) {
    }

    @Override
    public final void scheduleOnUiThread(ActionTask actionTask) {
    }

    /**
     * The delay is ignored too, so the task never runs after any wait.
     */
    @Override
    public final void scheduleOnUiThreadWithDelay(ActionTask actionTask, int i) {
    }
}
