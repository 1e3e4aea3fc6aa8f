/*
 * A text span tied to one FAQ list fragment; each click reaches that fragment's feedback trigger
 * and then its feedback view model, read through the lazy viewModel holder.
 */
package app.faq3;

import android.text.style.ClickableSpan;
import android.view.View;

import app.feedback.FeedbackViewModel;
import app.feedback.OpenHowToGuides;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.UserProblemListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link text of the "how_to" route: calls the fragment's triggerFeedback and then submits
 * OpenHowToGuides.INSTANCE to its FeedbackViewModel.
 */
public final class HowToLinkSpan extends ClickableSpan {
    /**
     * Held for the span's lifetime, so every click acts on the same fragment.
     */
    public final UserProblemListFragment fragment;

    public HowToLinkSpan(UserProblemListFragment userProblemListFragment) {
        super();
        this.fragment = userProblemListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Throws a null-parameter exception when the clicked widget is null.
        Intrinsics.checkNotNullParameter(view, "widget");
        UserProblemListFragment userProblemListFragment = this.fragment;
        // Runs before the submit; getValue then yields the view model, cast because the holder is
        // untyped.
        userProblemListFragment.triggerFeedback();
        ((FeedbackViewModel) userProblemListFragment.viewModel.getValue()).submit(OpenHowToGuides.INSTANCE);
    }
}
