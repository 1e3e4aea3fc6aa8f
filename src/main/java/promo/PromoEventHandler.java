/*
 * Coroutine body that records a promo as shown, keyed by its PromoType. For the support-app promo
 * it snapshots the current save count and time. For the remove-ads promo it snapshots the
 * interstitial count and time and raises the remove-ads show counter. Both policies' promoPrefs
 * are cast to PromoPrefs, and each delegate index passed must match that preference's position in
 * PromoPrefs.delegates.
 */
package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import app.ui.compat.FragmentViewCompatKt;
import preferences.IntPreference;

public final class PromoEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public PromoEventHandler(PromoType promoType, PromoController promoController, Continuation continuation) {
        super(2, continuation);
        this.$promoType = promoType;
        this.this$0 = promoController;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PromoEventHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The coroutine scope argument is dropped; a new handler only needs the same promo type
        // and controller.
        return new PromoEventHandler(this.$promoType, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        PromoType promoType = this.$promoType;
        if (Intrinsics.areEqual(promoType, SupportAppPromo.INSTANCE)) {
            SupportAppPromoPolicy supportAppPromoPolicy = (SupportAppPromoPolicy) this.this$0.supportAppPromoController;
            PromoPrefs promoPrefs = (PromoPrefs) supportAppPromoPolicy.promoPrefs;
            int saveCount = promoPrefs.getSaveCount2();
                // The current save count is copied, not reset, so saveCount keeps growing while
                // lastSaveCountToShowPromo records where it stood when the promo was shown.
                promoPrefs.lastSaveCountToShowPromo.setValue(promoPrefs, PromoPrefs.delegates[1], Integer.valueOf(saveCount));
            long currentTimeMillis = System.currentTimeMillis();
            promoPrefs.lastSupportAppPromoShowTime.setValue(promoPrefs, PromoPrefs.delegates[2], Long.valueOf(currentTimeMillis));
        } else {
            if (!Intrinsics.areEqual(promoType, RemoveAdsPromo.INSTANCE)) {
                // Any PromoType other than the two handled singletons ends here with
                // NoWhenBranchMatchedException, so adding a promo type needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            InterstitialPromoController interstitialPromoController = (InterstitialPromoController) this.this$0.interstitialPromoController;
            PromoPrefs promoPrefs = (PromoPrefs) interstitialPromoController.promoPrefs;
            int intersCount = promoPrefs.getIntersCount2();
                promoPrefs.lastIntersCountToShowPromo.setValue(promoPrefs, PromoPrefs.delegates[5], Integer.valueOf(intersCount));
            long currentTimeMillis2 = System.currentTimeMillis();
            promoPrefs.lastIntersPromoShowTime.setValue(promoPrefs, PromoPrefs.delegates[6], Long.valueOf(currentTimeMillis2));
            KProperty property = PromoPrefs.delegates[7];
            IntPreference intPreference = promoPrefs.intersPromoShowCount;
            int value = ((Number) intPreference.getValue(promoPrefs, property)).intValue();
            // Read-then-write increment: a stored 2 becomes 3, and the zero default becomes 1 on
            // the first remove-ads promo.
            intPreference.setValue(promoPrefs, PromoPrefs.delegates[7], Integer.valueOf(value + 1));
        }
        return Unit.INSTANCE;
    }

    public final PromoType $promoType;

    public final PromoController this$0;
}
