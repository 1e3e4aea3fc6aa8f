package faq;

import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity;

import app.faq.FaqStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs while the FAQ screen is resumed: each screen's title (the view model's input) becomes the
 * toolbar title (FaqStateCollector).
 */
public final class FaqScopeBlock implements Function2 {
    public final FaqActivity activity;

    public FaqScopeBlock(FaqActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new FaqStateCollector(activity).invoke((Continuation) continuation);
    }
}
