/*
 * First stage of PromoController's ad-event pipeline: when an interstitial is shown, it adds one
 * to the stored interstitial count in PromoPrefs. Every event, shown or not, is then forwarded by
 * onEach after this step runs.
 */
package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.interstitial.InterstitialEvent;
import app.interstitial.InterstitialShownEvent;
import app.ui.compat.FragmentViewCompatKt;

public final class SaveCountIncrementer extends SuspendLambda implements Function2<Object, Object, Object> {
    public SaveCountIncrementer(PromoController promoController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = promoController;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((SaveCountIncrementer) create((InterstitialEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveCountIncrementer incrementer = new SaveCountIncrementer(this.this$0, continuation);
        // The event is kept in L$0 because invokeSuspend receives only the resume result.
        incrementer.L$0 = obj;
        return incrementer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        if (((InterstitialEvent) this.L$0) instanceof InterstitialShownEvent) {
            InterstitialPromoController interstitialPromoController = (InterstitialPromoController) this.this$0.interstitialPromoController;
            PromoPrefs promoPrefs = (PromoPrefs) interstitialPromoController.promoPrefs;
            int intersCount = promoPrefs.getIntersCount2();
            // For example, a stored intersCount of 3 becomes 4; index 4 of the delegates array
            // must remain the intersCount entry for this write.
            promoPrefs.intersCount.setValue(promoPrefs, PromoPrefs.delegates[4], Integer.valueOf(intersCount + 1));
        }
        return Unit.INSTANCE;
    }

    public Object L$0;

    public final PromoController this$0;
}
