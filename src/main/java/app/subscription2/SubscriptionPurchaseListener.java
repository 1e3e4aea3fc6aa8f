/*
 * Receives billing callbacks for a subscription screen and turns them into view model updates and
 * analytics events. A completed purchase is matched against the view model's offerings, logged
 * with its offer type and promotion, and handed to PurchaseEvents.events before the view model is
 * told the purchase completed. A restore result first checks that every configured product has a
 * matching Sku. On success it rebuilds the offerings from those Skus, updates the trial flag in
 * the UI state and requests products; on failure it reports a non-retryable error. Billing errors
 * are forwarded to the view model.
 */
package app.subscription2;

import A9.C_2;
import A9.E_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.TimeRange;
import analytics.TimeRangeFormatter;

import app.logging2.LogEventsKt;

import app.subscription.events.FeatureProductEvent;

import app.subscription.parcel.ProductOfferingsKt;

import app.timing.UptimeClock;

import app.userreviews.UiState;

import billing.BillingListener;
import billing.BillingProduct;
import billing.Sku;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import app.flow3.S0_2;

import collections.ListUtils;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel$ProductOffering;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionTypeUtilsKt;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import purchases.PurchaseEvents;

import util.ProductUtils;

public final class SubscriptionPurchaseListener implements BillingListener {
    public final SubscriptionFragment fragment;
    /**
     * When false, onPurchasesRestored ends by logging a SubscriptionPlanUpdateEmpty timing event;
     * when true that event is skipped.
     */
    public final boolean isRefresh;
    /**
     * Subtracted from UptimeClock.now() to get the elapsed time, so it must come from the same
     * clock.
     */
    public final long startTime;

    public SubscriptionPurchaseListener(SubscriptionFragment subscriptionFragment, boolean isRefresh, long startTime) {
        this.fragment = subscriptionFragment;
        this.isRefresh = isRefresh;
        this.startTime = startTime;
    }

    @Override
    public final void onPurchaseUpdated(BillingProduct product) {
        SubscriptionViewModel viewModel = this.fragment.getViewModel();
        // Linear search for the first offering whose product equals the purchased one; next is
        // left null when none matches.
        Iterator it = ((Iterable) viewModel.offerings).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Objects.equals(((SubscriptionViewModel$ProductOffering) next).product, product)) {
                break;
            }
        }
        SubscriptionViewModel$ProductOffering productOffering = (SubscriptionViewModel$ProductOffering) next;
        // An unmatched product is logged as a warning and as an error, but the method still goes
        // on to the event and PurchaseCompleted steps at the end.
        if (productOffering == null) {
            String message = "Purchased unknown product: " + product.getProductId();
            LogEventsKt.getLogger().warning(message);
            IllegalStateException illegalStateException = new IllegalStateException("Purchased unknown product");
            LogEventsKt.getLogger().error(illegalStateException);
        } else {
            SubscriptionConfig config = viewModel.config;
            SubscriptionType type = config.type;
            FollowupOffer followupOffer;
            if (type instanceof SubscriptionType.Standard) {
                followupOffer = ((SubscriptionType.Standard) type).followupOffer;
            } else {
                followupOffer = null;
            }
            // Calling equals on the purchased product means a missing follow-up offer compares
            // against null and yields false, so the purchase counts as a base subscription.
            boolean isFollowupProduct = product.equals(followupOffer != null ? followupOffer.getProduct() : null);
            SubscriptionType subscriptionType = config.type;
            // Only base purchases carry a promotion, looked up from the subscription type and the
            // plan index currently selected in the UI state.
            Promotion promotion = !isFollowupProduct
                    ? SubscriptionTypeUtilsKt.getPromotion(subscriptionType,
                    ((UiState) viewModel.uiState.a.getValue()).selectedPlanIndex) : null;
            String offerType = isFollowupProduct ? "follow_up" : "base_subscription";
            String productId = ProductUtils.getProductId(product);
            boolean trialToggleChecked = ((UiState) viewModel.uiState.a.getValue()).trialToggleChecked;
            String placement = config.placement;
            String analyticsType = config.analyticsType;
            String paywallCustomization = config.paywallCustomization;
            AnalyticsEvent completeEvent = LogEventsKt.createEvent("SubscriptionComplete", new FeatureProductEvent(productId,
                    placement, analyticsType, promotion, subscriptionType, trialToggleChecked, offerType, paywallCustomization));
            LogEventsKt.getLogger().log(completeEvent);
            // This event depends only on the config holding a follow-up offer; isFollowupProduct
            // is not checked here.
            if (followupOffer != null) {
                AnalyticsParam placementParam = new AnalyticsParam("placement", placement);
                String feature;
                if (followupOffer instanceof FollowupOffer.Discount) {
                    feature = "discount";
                } else {
                    // Any FollowupOffer subtype other than Discount or ExtendedTrial throws
                    // NoWhenBranchMatchedException, which ends the callback before the purchase
                    // events below.
                    if (!(followupOffer instanceof FollowupOffer.ExtendedTrial)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    feature = "trial";
                }
                AnalyticsParam[] analyticsParamArr = {placementParam, new AnalyticsParam("feature", feature)};
                AnalyticsEvent followUpEvent = new AnalyticsEvent("FollowUpOfferComplete", analyticsParamArr);
                LogEventsKt.getLogger().log(followUpEvent);
            }
        }
        // Reached for matched and unmatched products alike; the wrapped product goes to
        // PurchaseEvents.events before the view model receives PurchaseCompleted.
        PurchaseEvents.events.c(new BottomNavigationItem(product));
        viewModel.sendEvent(PurchaseCompleted.INSTANCE);
    }

    /**
     * list holds the Skus returned by billing, matched to products by productId. Validation
     * decides whether offerings are rebuilt or an error is reported, and the timing event at the
     * end follows either outcome unless isRefresh is set.
     */
    @Override
    public final void onPurchasesRestored(List list) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        SubscriptionViewModel viewModel = subscriptionFragment.getViewModel();
        SubscriptionConfig config = viewModel.config;
        SubscriptionType type = config.type;
        ArrayList products = ListUtils.copyToArrayList(type.getProductsConfig().getProducts());
        ArrayList withTrialProducts = C_2.w(ProductUtils.toArrayList(SubscriptionTypeUtilsKt.getTrialProducts(type)),
                products);
        FollowupOffer followupOffer;
        Product.Subscription followupProduct;
        // Only a Standard type with a non-null follow-up offer contributes a follow-up product;
        // every other case leaves it null.
        if (type instanceof SubscriptionType.Standard && (followupOffer = ((SubscriptionType.Standard) type).followupOffer) != null) {
            followupProduct = followupOffer.getProduct();
        } else {
            followupProduct = null;
        }
        ArrayList withFollowupProduct = C_2.w(followupProduct != null ? A9.r_2.a(followupProduct) : E_2.a, withTrialProducts);
        ArrayList allProducts = C_2.w(SubscriptionTypeUtilsKt.getCalculatedDiscounts(type), withFollowupProduct);

        // Validation stops at the first product that has no matching SKU
        boolean allSkusFound = true;
        // Nested scan in which each product is compared by id against the Skus until one matches.
        // Example: products p1 and p2 with Skus only for p1 mark p2 missing, log its id and stop
        // the scan.
        Iterator it = allProducts.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            boolean found = false;
            Iterator skuIterator = list.iterator();
            while (skuIterator.hasNext()) {
                if (Objects.equals(((Sku) skuIterator.next()).productId, product.getProductId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                String message = "Unable to find Sku for the product " + product.getProductId();
                LogEventsKt.getLogger().warning(message);
                allSkusFound = false;
                break;
            }
        }

        if (!allSkusFound) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Failed to validate skus");
            LogEventsKt.getLogger().error(illegalArgumentException);
            // Reported with error type 1 and retryable false; offerings and UI state are left
            // untouched on this path.
            viewModel.onProductRequestError("Failed to validate skus", 1, false);
        } else {
            String placement = config.placement;
            String analyticsType = config.analyticsType;
            AnalyticsParam[] analyticsParamArr = {new AnalyticsParam("placement", placement), new AnalyticsParam("type", analyticsType)};
            AnalyticsEvent readyEvent = new AnalyticsEvent("SubscriptionReadyToPurchase", analyticsParamArr);
            LogEventsKt.getLogger().log(readyEvent);
            // The mapper behind lazyState turns a product list plus the restored Skus into
            // offerings; it is fetched through getValue at each use.
            z9.i_2 lazyState = (z9.i_2) viewModel.lazyState;
            SubscriptionType currentType = config.type;
            ArrayList productOfferings = ((ProductOfferingsKt) lazyState.getValue())
                    .toProductOfferings(ListUtils.copyToArrayList(currentType.getProductsConfig().getProducts()), list);
            ArrayList trialOfferings = ((ProductOfferingsKt) lazyState.getValue())
                    .toProductOfferings(ProductUtils.toArrayList(SubscriptionTypeUtilsKt.getTrialProducts(currentType)), list);
            // offerings is reassigned here and possibly twice more below, for the follow-up
            // product and for calculated discounts, each time reading the previous value.
            viewModel.offerings = C_2.w(trialOfferings, productOfferings);
            Product.Subscription followupSubscription = null;
            if (currentType instanceof SubscriptionType.Standard) {
                FollowupOffer currentFollowupOffer = ((SubscriptionType.Standard) currentType).followupOffer;
                if (currentFollowupOffer != null) {
                    followupSubscription = currentFollowupOffer.getProduct();
                }
            }
            if (followupSubscription != null) {
                Object offerings = viewModel.offerings;
                ProductOfferingsKt mapper = (ProductOfferingsKt) lazyState.getValue();
                List followupProducts = A9.r_2.a(followupSubscription);
                viewModel.offerings = C_2.w(mapper.toProductOfferings(followupProducts, list), (List) offerings);
            }
            ArrayList calculatedDiscounts = SubscriptionTypeUtilsKt.getCalculatedDiscounts(currentType);
            // Skipped when the type yields no calculated discounts, which leaves offerings as
            // built so far.
            if (!calculatedDiscounts.isEmpty()) {
                Object offerings = viewModel.offerings;
                viewModel.offerings = C_2.w(((ProductOfferingsKt) lazyState.getValue())
                        .toProductOfferings(calculatedDiscounts, list), (List) offerings);
            }
            // Retries until the UI state is swapped atomically
            while (true) {
                S0_2 stateFlow = viewModel.stateFlow;
                Object value = stateFlow.getValue();
                UiState uiState = (UiState) value;
                // hasTrial is true when at least one trial offering has a trial value above zero;
                // plan offerings are not checked.
                boolean hasTrial = false;
                Iterator offeringIterator = trialOfferings.iterator();
                while (offeringIterator.hasNext()) {
                    if (((SubscriptionViewModel$ProductOffering) offeringIterator.next()).trial > 0) {
                        hasTrial = true;
                        break;
                    }
                }
                // The new UiState is a copy of the value read above with hasTrial passed in; if
                // the swap fails, the loop rereads the state and computes again.
                if (stateFlow.i(value,
                        UiState.copy$default(uiState, false, null, null, null, null, null, null, hasTrial, false, false, false,
                        false, false, 16127))) {
                    // Products are requested only after a successful swap, using
                    // trialToggleChecked read fresh from uiState.
                    viewModel.requestProducts(((UiState) viewModel.uiState.a.getValue()).trialToggleChecked);
                    break;
                }
            }
        }
        // Runs after both the success and failure branches. Example: a startTime of 1000 and an
        // UptimeClock.now() of 1350 give a time of 350, which TimeRangeFormatter also formats
        // against TimeRange for timeRange.
        if (!this.isRefresh) {
            String placement = subscriptionFragment.getConfig().placement;
            long interval = UptimeClock.now() - this.startTime;
            AnalyticsParam[] analyticsParamArr = new AnalyticsParam[3];
            analyticsParamArr[0] = new AnalyticsParam("placement", placement);
            analyticsParamArr[1] = new AnalyticsParam("time", Long.valueOf(interval));
            analyticsParamArr[2] = new AnalyticsParam("timeRange", TimeRangeFormatter.format(interval, TimeRange.class));
            AnalyticsEvent emptyEvent = new AnalyticsEvent("SubscriptionPlanUpdateEmpty", analyticsParamArr);
            LogEventsKt.getLogger().log(emptyEvent);
        }
    }

    @Override
    public final void onErrorReceived(String message, int errorType, boolean retryable) {
        // Ensures the purchase manager and its client are non-null
        InAppPurchaseManager.INSTANCE.getClass();
        InAppManagerCompanion.getInstance().client.getClass();
        // Arguments reach the view model unchanged; the getClass calls above throw
        // NullPointerException first if the manager instance or its client is null.
        this.fragment.getViewModel().onProductRequestError(message, errorType, retryable);
    }
}
