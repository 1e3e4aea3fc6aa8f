/*
 * Runnable over one v8 that calls v8.a when the action id is 0, and v8.b for every other id.
 */
package app.dispatch2;

import com.inmobi.media.v8;

public final class V8Task implements Runnable {
    public final v8 job;
    public final int actionId;

    public V8Task(v8 job, int actionId) {
        this.actionId = actionId;
        this.job = job;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: {
                v8.a(this.job);
                return;
            }
            default: {
                v8.b(this.job);
            }
        }
    }
}
