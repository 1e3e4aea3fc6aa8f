/*
 * Turns a subscription screen's configuration into the short text labels that the analytics events
 * record. Each function reaches its optional part of the configuration through an instanceof
 * check, so a type or config that lacks that part yields a fallback label rather than an error.
 * Only layoutOf and promotionLabel throw, and only for values outside the cases they name.
 */
package app.subscription.events;

import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductsConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts;

import kotlin.NoWhenBranchMatchedException;

import app.subscription.parcel.FeaturesConfigProvider;
import app.subscription.parcel.PlanType;
import app.subscription.parcel.SubscriptionStatus;
import app.subscription.parcel.TrialProductsProvider;

public abstract class SubscriptionAttributes {
    /**
     * Returns "list" for orientation ordinal 0 and "carousel" for ordinal 1. It returns an empty
     * string when the type has no features config or no orientation.
     */
    public static String layoutOf(SubscriptionType subscriptionType) {
        FeaturesConfigProvider featuresConfigProvider = subscriptionType instanceof FeaturesConfigProvider ? (FeaturesConfigProvider) subscriptionType : null;
        FeaturesConfig featuresConfig = featuresConfigProvider != null ? featuresConfigProvider.getFeaturesConfig() : null;

        int idx;
        PlanType planType = featuresConfig != null ? featuresConfig.orientation : null;
        if (planType == null) {
            idx = -1;
        } else {
            // Switches on the ordinal directly, not through OrientationSwitchMap. Any ordinal past
            // 1 maps to 0 and reaches the throw below.
            switch (planType.ordinal()) {
                case 0:
                    idx = 1;
                    break;
                case 1:
                    idx = 2;
                    break;
                default:
                    idx = 0;
            }
        }

        String str = "";

        if (idx != -1) {
            if (idx == 1) {
                return "list";
            }
            if (idx == 2) {
                return "carousel";
            }
            throw new NoWhenBranchMatchedException();
        }

        return str;
    }

    /**
     * Gets the plan type's label through OrientationSwitchMap. Ordinal 0 gives "price_list" and
     * ordinal 1 gives "price_tiles". A missing plan type, or any other ordinal, gives an empty
     * string instead of throwing.
     */
    public static String priceDisplay(SubscriptionType subscriptionType) {
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        SubscriptionStatus subscriptionStatus = productsConfig instanceof SubscriptionStatus ? (SubscriptionStatus) productsConfig : null;
        PlanType planType = subscriptionStatus != null ? subscriptionStatus.getPlanType() : null;

        int idx;
        if (planType == null) {
            idx = -1;
        } else {
            idx = OrientationSwitchMap.$SwitchMap$subscription$PlanType[planType.ordinal()];
        }

        String label;
        if (idx == 1) {
            label = "price_list";
        } else {
            if (idx != 2) {
                return "";
            }
            label = "price_tiles";
        }
        return label;
    }

    /**
     * Returns the text "true" or "false". The placement and list events log it as toggle, and the
     * product events compare it to "true".
     */
    public static String hasTrialProducts(SubscriptionType subscriptionType) {
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        TrialProductsProvider trialProductsProvider = productsConfig instanceof TrialProductsProvider ? (TrialProductsProvider) productsConfig : null;
        TrialProducts trialProducts = trialProductsProvider != null ? trialProductsProvider.getTrialProducts() : null;

        return trialProducts != null ? "true" : "false";
    }

    /**
     * Maps BestOffer, Discount and Popular to their labels and null to "no". Any other Promotion
     * subtype throws NoWhenBranchMatchedException.
     */
    public static String promotionLabel(Promotion promotion) {
        String str;
        if (promotion instanceof Promotion.BestOffer) {
            str = "best_offer";
        } else if (promotion instanceof Promotion.Discount) {
            str = "save%";
        } else if (promotion instanceof Promotion.Popular) {
            str = "popular";
        } else {
            if (promotion == null) {
                str = "no";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return str;
    }
}
