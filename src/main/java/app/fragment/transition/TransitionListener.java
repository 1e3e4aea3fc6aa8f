/*
 * Callbacks for transition lifecycle events. onTransitionFinished defaults to onTransitionEnd, so
 * implementing the latter covers both.
 */
package app.fragment.transition;

import androidx.transition.Transition;

public interface TransitionListener {
    default void onTransitionFinished(Transition transition) {
        onTransitionEnd(transition);
    }

    void onTransitionStart(Transition transition);

    void onTransitionResume();

    void onTransitionEnd(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionCancel();
}
