package feedback;

import app.feedback.FeedbackViewModel;

import com.zenrolio.foundation.android.userinteraction.faq.screen.feedback.FeedbackFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs while the FAQ feedback screen's view is resumed: the send button is enabled only while the
 * typed text is not blank.
 */
public final class FeedbackEventsCollector implements Function2 {
    public final FeedbackFragment fragment;

    public FeedbackEventsCollector(FeedbackFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StateFlow input = ((FeedbackViewModel) fragment.viewModel$delegate.getValue()).input;
        FlowCollector collector = (value, c) -> {
            fragment.getBinding().sendButton.setEnabled(!StringsKt.isBlank(String.valueOf(value)));
            return Unit.INSTANCE;
        };
        return input.collect(collector, (Continuation) continuation);
    }
}
