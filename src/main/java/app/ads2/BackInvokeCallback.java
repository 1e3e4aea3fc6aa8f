/*
 * Runs one of five back handlers when the system invokes this back callback. The integer kind
 * picks the handler, and target is cast to match it: an InMobi ad activity, a Kotlin function, a
 * ComponentActivity2, a Runnable, or a MaterialBackHandler.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;

import app.ui.ComponentActivity2;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    /**
     * Chooses how target is cast in onBackInvoked, so the caller must pass a target of the
     * matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BackInvokeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        switch (i) {
            case 0:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                return;
            case 1:
                Function0 onBackInvoked = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                return;
            case 2:
                ((ComponentActivity2) this.target).handleBack();
                return;
            case 3:
                ((java.lang.Runnable) this.target).run();
                return;
            // Every kind outside 0 to 3, such as 4 or -1, treats target as a MaterialBackHandler.
            default:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
        }
    }
}
