package faq;

import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity;

import app.faq.FaqLoader;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs while the FAQ screen is started: the view model's navigation and feedback events are
 * handled by FaqEventHandler (FaqLoader).
 */
public final class FaqLaunchBlock implements Function2 {
    public final FaqActivity activity;

    public FaqLaunchBlock(FaqActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new FaqLoader(activity).load((Continuation) continuation);
    }
}
