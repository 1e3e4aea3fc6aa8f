/*
 * Dispatches animator callbacks to a target chosen by callbackType. Type 0 ends a Transition when
 * the animator ends. Type 1 fans start and end out to the listeners of a ListenerHolder. Type 2
 * forwards start, end and cancel to an AnimatorCallback, and type 3 resets an
 * ActionBarOverlayLayout on cancel or end. The target is stored as a plain Object and cast in each
 * case, so its real type must match callbackType.
 */
package app.fragment.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.animation.ListenerCallback;
import app.animation.ListenerHolder;
import app.common.AnimatorCallback;

import java.util.ArrayList;

public final class TransitionCallbackAdapter extends AnimatorListenerAdapter {
    public final int callbackType;
    public final Object target;

    public TransitionCallbackAdapter(Object obj, int type) {
        this.callbackType = type;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.callbackType) {
            case 2:
                ((AnimatorCallback) this.target).onAnimationCancel();
                return;
            case 3:
                // Sets v to null and j to false. onAnimationEnd does the same for any type other
                // than 0, 1 and 2.
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.v = null;
                layout.j = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.callbackType) {
            case 0:
                Transition trans = (Transition) this.target;
                trans.end();
                // The adapter removes itself after ending the transition, so later runs of this
                // animator no longer reach it.
                animator.removeListener(this);
                return;
            case 1:
                ListenerHolder holder = (ListenerHolder) this.target;
                // The loop runs over a copy of the listener collection, so listeners added or
                // removed during a callback do not disturb it.
                ArrayList arrayList2 = new ArrayList(holder.listeners);
                int size = arrayList2.size();
                for (int i = 0; i < size; ++i) {
                    ((ListenerCallback) arrayList2.get(i)).onAnimationEnd(holder);
                }
                return;
            case 2:
                ((AnimatorCallback) this.target).onAnimationEnd();
                return;
            default:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.v = null;
                layout.j = false;
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.callbackType) {
            case 1:
                ListenerHolder holder = (ListenerHolder) this.target;
                ArrayList<ListenerCallback> arrayList2 = new ArrayList<>(holder.listeners);
                int size = arrayList2.size();
                for (int i = 0; i < size; ++i) {
                    ((ListenerCallback) arrayList2.get(i)).onAnimationStart(holder);
                }
                return;
            case 2:
                ((AnimatorCallback) this.target).onAnimationStart();
                return;
            default:
                super.onAnimationStart(animator);
        }
    }

    /**
     * Shorthand for callbackType 2 with callback as the target.
     */
    public TransitionCallbackAdapter(AnimatorCallback callback, View view) {
        this.callbackType = 2;
        this.target = callback;
    }
}
