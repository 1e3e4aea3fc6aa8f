/*
 * Coroutine body that takes two nullable Boolean values and passes them, with the fragment's
 * context, to the fragment's feedback control. invoke makes a fresh instance bound to the same
 * fragment, stores the values in helpful and other, runs invokeSuspend and returns Unit. Each call
 * therefore configures the control once with the latest pair.
 */
package app.faq2;

import android.content.Context;

import com.zenrolio.foundation.android.userinteraction.faq.screen.FaqFragment;

import app.ui.compat.FragmentViewCompatKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FaqFeedbackCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Either value may be null; both are passed to configure unchanged.
     */
    public Boolean helpful;
    public Boolean other;
    public final FaqFragment this$0;

    public FaqFeedbackCollector(FaqFragment faqFragment, Continuation continuation) {
        super(3, continuation);
        this.this$0 = faqFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        FaqFeedbackCollector faqFeedbackCollector = new FaqFeedbackCollector(this.this$0, continuation);
        faqFeedbackCollector.helpful = bool;
        faqFeedbackCollector.other = bool2;
        Unit unit = Unit.INSTANCE;
        faqFeedbackCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        // requireContext throws while the fragment is not attached, so this body must run while
        // the fragment has a context.
        Context context = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.this$0.getFeedbackControl().configure(context, this.helpful, this.other);
        return Unit.INSTANCE;
    }
}
