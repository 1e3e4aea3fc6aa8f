/*
 * Listener implementing w_2, so it can be registered where that callback type is expected. Both
 * stored objects are forwarded together with the result and list, to Y9_2.a for kind 0 and to
 * Y9_2.b otherwise.
 */
package app.dispatch2;

import com.inmobi.media.W9_2;
import com.inmobi.media.Y9_2;

import j1.k_2;
import j1.w_2;

import java.util.List;

/** Forwards the listener call to one of two Y9_2 handlers, chosen by kind. */
public final class PairCallback implements w_2 {
    public final int kind;
    public final Y9_2 first;
    public final W9_2 second;

    public PairCallback(Y9_2 first, W9_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(k_2 result, List items) {
        switch (kind) {
            case 0:
                Y9_2.a(first, second, result, items);
                break;
            default:
                Y9_2.b(first, second, result, items);
                break;
        }
    }
}
