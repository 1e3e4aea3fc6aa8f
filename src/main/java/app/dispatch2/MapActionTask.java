/*
 * Runnable holding an rc and a Map; on run it calls rc.b with both when the action id is 0, and
 * rc.a for any other id.
 */
package app.dispatch2;

import com.inmobi.media.rc;

import java.util.Map;

public final class MapActionTask implements Runnable {
    public final Map data;
    public final rc job;
    public final int actionId;

    public MapActionTask(rc arg, Map arg2, int actionId) {
        this.actionId = actionId;
        this.job = arg;
        this.data = arg2;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        switch (id) {
            case 0: rc.b(this.job, this.data);
            return;
            default: rc.a(this.job, this.data);
        }
    }
}
