/*
 * Submits an OpenFeedback action tagged with CameFromScreen.ISSUES to the fragment's
 * FeedbackViewModel when the span is tapped, after calling the fragment's triggerFeedback.
 */
package app.faq3;

import android.text.style.ClickableSpan;
import android.view.View;

import screens.CameFromScreen;

import app.feedback.FeedbackViewModel;
import app.feedback.OpenFeedback;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.UserProblemListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IssuesLinkSpan extends ClickableSpan {
    public final UserProblemListFragment fragment;

    public IssuesLinkSpan(UserProblemListFragment userProblemListFragment) {
        super();
        this.fragment = userProblemListFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null widget throws here, before triggerFeedback runs.
        Intrinsics.checkNotNullParameter(view, "widget");
        UserProblemListFragment userProblemListFragment = this.fragment;
        userProblemListFragment.triggerFeedback();
        ((FeedbackViewModel) userProblemListFragment.viewModel.getValue()).submit(new OpenFeedback(CameFromScreen.ISSUES));
    }
}
