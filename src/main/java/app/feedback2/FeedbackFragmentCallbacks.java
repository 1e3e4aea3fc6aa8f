/*
 * Wires a FeedbackActivity's handlers into every FeedbackFragment as it attaches to the fragment
 * manager, ignoring other fragments. The result handler becomes the item click listener,
 * closeListener becomes the stage change listener, and navigationListener becomes the visibility
 * change listener. Each of those activity fields must be set before a fragment attaches, or the
 * null checks throw.
 */
package app.feedback2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackFragment;

import app.audio.handlers.PreferenceResultHandler;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFragmentCallbacks implements FragmentOnAttachListener {
    public final FeedbackActivity activity;

    public FeedbackFragmentCallbacks(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fm, "<unused var>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment instanceof FeedbackFragment) {
            FeedbackFragment feedbackFragment = (FeedbackFragment) fragment;
            FeedbackActivity feedbackActivity = this.activity;
            PreferenceResultHandler preferenceResultHandler = feedbackActivity.resultHandler;
            Intrinsics.checkNotNullParameter(preferenceResultHandler, "<set-?>");
            feedbackFragment.onItemClickListener = preferenceResultHandler;
            BottomNavigationItem closeItem = feedbackActivity.closeListener;
            Intrinsics.checkNotNullParameter(closeItem, "<set-?>");
            feedbackFragment.onStageChangeListener = closeItem;
            BottomNavigationItem navigationItem = feedbackActivity.navigationListener;
            Intrinsics.checkNotNullParameter(navigationItem, "<set-?>");
            feedbackFragment.onVisibilityChangeListener = navigationItem;
        }
    }
}
