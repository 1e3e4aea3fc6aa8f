/*
 * A one-argument callback bound to a SubscriptionFragment. classId, fixed at construction, picks
 * one of three behaviours: building the fragment's SubscriptionViewModel, switching the selected
 * plan, or reacting to the trial toggle. Each branch casts its argument to the type it expects, so
 * the wrong kind of object for a given classId fails with a ClassCastException. The two
 * non-factory branches reset the fragment's ad loader before touching the view model and return
 * Unit.
 */
package app.subscription2;

import analytics.AnalyticsEvent;

import app.logging2.LogEventsKt;
import app.subscription.parcel.ProductIndex;
import app.userreviews.UiState;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionTypeUtilsKt;
import com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ActivityLauncher;

import viewmodel.CreationScope;

public final class SubscriptionFragmentCallback implements Function1 {
    public final int classId;
    public final SubscriptionFragment fragment;

    public SubscriptionFragmentCallback(SubscriptionFragment subscriptionFragment, int i) {
        this.classId = i;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        int i = this.classId;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            // SubscriptionScreenAction's factory branch registers this as the initializer for
            // SubscriptionViewModel. The config is read from the fragment when the model is
            // created.
            case 0:
                CreationScope creationScope = (CreationScope) obj;
                ConstructorMarkerHolder constructorMarkerHolder = SubscriptionFragment.companion;
                Intrinsics.checkNotNullParameter(creationScope, "$this$initializer");
                return new SubscriptionViewModel(subscriptionFragment.getConfig3());
            // The argument is the newly chosen plan index. The ad loader is reset before the view
            // model records the selection.
            case 1:
                ProductIndex productIndex = (ProductIndex) obj;
                ConstructorMarkerHolder constructorMarkerHolder2 = SubscriptionFragment.companion;
                Intrinsics.checkNotNullParameter(productIndex, "planIndex");
                subscriptionFragment.adLoader.reset();
                subscriptionFragment.getViewModel().selectProduct(productIndex);
                return unit2;
            // Any classId other than 0 or 1 lands here and expects a Boolean, the new trial-toggle
            // state. The analytics event is logged only when the toggle turns on.
            default:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                if (zBooleanValue) {
                    ConstructorMarkerHolder constructorMarkerHolder3 = SubscriptionFragment.companion;
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("SubscriptionScreenTrialActivate");
                    LogEventsKt.getLogger().log(analyticsEvent);
                }
                subscriptionFragment.adLoader.reset();
                SubscriptionViewModel viewModel = subscriptionFragment.getViewModel();
                // Offers are refreshed for the new toggle state before the selected plan is
                // checked below.
                viewModel.refreshOffers(zBooleanValue);
                if (zBooleanValue) {
                    SubscriptionConfig subscriptionConfig = viewModel.config;
                    SubscriptionType subscriptionType = subscriptionConfig.type;
                    ProductIndex productIndex2 = ((UiState) viewModel.uiState.flow.getValue()).selectedPlanIndex;
                    Intrinsics.checkNotNullParameter(subscriptionType, "<this>");
                    Intrinsics.checkNotNullParameter(productIndex2, "index");
                    // When trial is on and the trial product at the current plan index has no
                    // discount offer, another plan is chosen; otherwise the selection stays as it
                    // is.
                    if (!viewModel.hasDiscountOffer(ActivityLauncher.getProductAt(SubscriptionTypeUtilsKt.getTrialProducts(subscriptionType), productIndex2))) {
                        TrialProducts trialProducts = SubscriptionTypeUtilsKt.getTrialProducts(subscriptionConfig.type);
                        // Checks FIRST, SECOND and THIRD in that order and takes the first with an
                        // offer, falling back to FIRST when none has one. For example, offers only
                        // on SECOND and THIRD select SECOND.
                        ProductIndex productIndex3 = ProductIndex.FIRST;
                        if (viewModel.hasDiscountOffer(trialProducts.getFirst())) {
                            productIndex3 = ProductIndex.FIRST;
                        } else if (viewModel.hasDiscountOffer(trialProducts.getSecond())) {
                            productIndex3 = ProductIndex.SECOND;
                        } else if (viewModel.hasDiscountOffer(trialProducts.getThird())) {
                            productIndex3 = ProductIndex.THIRD;
                        }
                        viewModel.selectProduct(productIndex3);
                    }
                }
                return unit2;
        }
    }
}
