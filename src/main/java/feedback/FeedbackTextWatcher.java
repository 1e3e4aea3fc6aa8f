package feedback;

import android.text.Editable;
import android.text.TextWatcher;

import app.feedback.FeedbackViewModel;

import com.zenrolio.foundation.android.userinteraction.faq.screen.feedback.FeedbackFragment;

/**
 * Keeps the FAQ feedback screen's own view model in step with the text typed into the feedback
 * field (FeedbackEventsCollector turns it into the send button's state).
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public FeedbackTextWatcher(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ((FeedbackViewModel) fragment.viewModel$delegate.getValue()).inputState.setValue(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
