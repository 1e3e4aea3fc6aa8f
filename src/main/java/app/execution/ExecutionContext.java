package app.execution;

import tasks2.ActionTask;

/**
 * Runs ad tasks on the UI thread, now or after a delay in milliseconds, and cancels them.
 */
public interface ExecutionContext {
    void cancelAction(ActionTask actionTask);

    void scheduleOnUiThread(ActionTask actionTask);

    void scheduleOnUiThreadWithDelay(ActionTask actionTask, int delayMillis);
}
