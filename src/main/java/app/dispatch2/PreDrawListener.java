package app.dispatch2;

import android.view.ViewTreeObserver;

import com.inmobi.media.d3_2;
import com.vungle.ads.internal.d0_2;

/** Pre-draw listener forwarding to d3_2 or d0_2, chosen by kind. */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target; // d3_2 or d0_2

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // The target decides the result, and false cancels this draw pass. Kind 0 expects a d3_2
        // and the others a d0_2.
        switch (kind) {
            case 0:
                return d3_2.a((d3_2) target);
            default:
                return d0_2.a((d0_2) target);
        }
    }
}
