package feedback;

import android.view.View;

import app.feedback.FeedbackViewModel;
import app.feedback.OpenHelpCenter;
import app.feedback.SendFeedback;

import com.zenrolio.foundation.android.userinteraction.faq.screen.feedback.FeedbackFragment;

/**
 * Buttons of the FAQ feedback screen, by kind: 0 sends the typed text (tagged with the FAQ screen
 * the user came from), 1 opens the external help center. Both go to the FAQ's shared view model.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final int kind;

    public FeedbackClickListener(FeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.triggerFeedback();
        FeedbackViewModel faqViewModel = (FeedbackViewModel) fragment.faqViewModel$delegate.getValue();
        if (kind == 0) {
            String text = String.valueOf(fragment.getBinding().userInput.getText());
            faqViewModel.submit(new SendFeedback(text, fragment.getCameFrom()));
        } else {
            faqViewModel.submit(OpenHelpCenter.INSTANCE);
        }
    }
}
