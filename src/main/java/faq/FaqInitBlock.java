package faq;

import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity;

import app.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the FAQ screen is created: hands the config's vibration and sound choices to the
 * shared view model, whose two state flows every FAQ screen combines into its click feedback.
 */
public final class FaqInitBlock implements Function2 {
    public final FaqActivity activity;

    public FaqInitBlock(FaqActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FeedbackViewModel viewModel = (FeedbackViewModel) activity.viewModel.getValue();
        viewModel.itemsState.setValue(activity.getConfig().isVibrationEnabled);
        viewModel.cameFrom2.setValue(activity.getConfig().isSoundEnabled);
        return Unit.INSTANCE;
    }
}
