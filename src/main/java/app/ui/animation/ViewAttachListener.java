/*
 * Attach-state listener whose behaviour depends on kind, acting on target. Kind 0 runs a Function0
 * when the view detaches. Kind 1 waits for a banner container to attach, then posts a UiTaskRunner
 * to it. Kind 2 and any higher kind unregister a cascading or standard popup's global layout
 * listener on detach. Every kind except 0 removes this listener once it has acted.
 */
package app.ui.animation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch2.UiTaskRunner;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import kotlin.jvm.functions.Function0;

import menu.CascadingPopup;
import menu.StandardPopup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    public final int kind;

    public final Object target;

    public ViewAttachListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAttachedView(View view) {
    }

    private final void onDetachedView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                View bannerAdContainer = (BannerAdContainer) this.target;
                // Removing itself before posting means the post happens only once, even if the
                // container attaches again later.
                bannerAdContainer.removeOnAttachStateChangeListener(this);
                bannerAdContainer.post(new UiTaskRunner(bannerAdContainer, 13));
                break;
            // The popup kinds do nothing on attach.
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                ((Function0) this.target).invoke();
                break;
            // A detach that comes first unregisters the listener, so no later attach will post
            // anything.
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                ((BannerAdContainer) this.target).removeOnAttachStateChangeListener(this);
                break;
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ViewTreeObserver viewTreeObserver = cascadingPopup.treeObserver;
                // When the popup holds no observer, only this listener is removed.
                if (viewTreeObserver != null) {
                    // A dead observer can't unregister; take the view's current one instead.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.layoutListener);
                }
                // Unregisters from the view that detached, so the cleanup runs once.
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                // Any kind above 2 treats the target as a StandardPopup and repeats the same
                // cleanup.
                StandardPopup standardPopup = (StandardPopup) this.target;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
        }
    }
}
