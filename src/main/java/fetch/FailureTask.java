package fetch;

import app.logging2.LogEventsKt;

/**
 * Runs after a failed remote fetch, once its timeout was cancelled: reports the failure.
 */
public final class FailureTask implements Runnable {
    public final Exception exception;

    public FailureTask(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        LogEventsKt.getLogger().logException(this.exception);
    }
}
