/*
 * Static helpers that read the pricing phases of Play Billing subscription offers and choose one
 * offer to present for a product. Each phase is classified by its recurrence mode, billing cycle
 * count and price in micros. A mode-2 phase with price 0 counts as free, and a mode-2 phase with a
 * cycle count and a price counts as discounted. findSubscriptionOffer makes the choice through
 * getDiscountPhase, hasIntroOffer and getLowestNonFreePrice, while the remaining helpers each read
 * one offer on their own. No state is shared, and every offer helper except
 * getOriginalPricingPhase copies the phase list into an ArrayList before scanning it.
 */
package app.billing2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class SubscriptionOffers {
    // Prefers discounted offers; among the candidates takes one with a free phase, else the cheapest.
    public static final ProductDetails.SubscriptionOfferDetails findSubscriptionOffer(ProductDetails productDetails, Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Details whose product type is not the string subs return null at once. The Product must
        // also be a Product.Subscription (otherwise null at the end), and the fetched offer list
        // must be non-null and non-empty.
        if (!Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
            return null;
        }
        Product.Subscription subscription = product instanceof Product.Subscription ? (Product.Subscription) product : null;
        if (subscription != null) {
            List fetchedOffers = productDetails.getSubscriptionOfferDetails();
            if (fetchedOffers == null) {
                return null;
            }
            if (fetchedOffers.isEmpty()) {
                return null;
            }
            // The candidates are the offers that getDiscountPhase accepts, meaning those with a
            // mode-2 phase that has a nonzero cycle count and a nonzero price; they stay in
            // fetched order.
            ArrayList destination = new ArrayList();
            for (Object obj : fetchedOffers) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) obj;
                Intrinsics.checkNotNull(offer);
                if (getDiscountPhase(offer) != null) {
                    destination.add(obj);
                }
            }
            if (!destination.isEmpty()) {
                for (Object obj : destination) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) obj;
                    Intrinsics.checkNotNull(offer);
                    // The first discounted offer, in fetched order, that also has a free mode-2
                    // phase wins outright.
                    if (hasIntroOffer(offer)) {
                        return offer;
                    }
                }
                // Otherwise, the discounted offer whose lowest nonzero phase price is smallest is
                // taken. A lone candidate is returned without any price comparison, and on a tie
                // the earlier offer stays because the comparison is strict. For example, lowest
                // prices of 4,990,000 and 2,990,000 micros pick the second offer.
                Iterator it = destination.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object next3 = it.next();
                if (it.hasNext()) {
                    ArrayList pricingPhaseList = new ArrayList(((ProductDetails.SubscriptionOfferDetails) next3).getPricingPhases().getPricingPhaseList());
                    Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
                    // This call cannot throw, because every candidate holds at least one phase
                    // with a nonzero price, namely its discount phase.
                    long lowestNonFreePrice = getLowestNonFreePrice(pricingPhaseList);
                    do {
                        Object next4 = it.next();
                        ArrayList pricingPhaseList2 = new ArrayList(((ProductDetails.SubscriptionOfferDetails) next4).getPricingPhases().getPricingPhaseList());
                        Intrinsics.checkNotNullExpressionValue(pricingPhaseList2, "getPricingPhaseList(...)");
                        long lowestNonFreePrice2 = getLowestNonFreePrice(pricingPhaseList2);
                        if (lowestNonFreePrice > lowestNonFreePrice2) {
                            lowestNonFreePrice = lowestNonFreePrice2;
                            next3 = next4;
                        }
                    } while (it.hasNext());
                }
                return (ProductDetails.SubscriptionOfferDetails) next3;
            }
            // When no offer is discounted, the same two rules run over all fetched offers: the
            // first one with a free phase wins, otherwise the cheapest by lowest nonzero price.
            for (Object obj : fetchedOffers) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) obj;
                Intrinsics.checkNotNull(offer);
                if (hasIntroOffer(offer)) {
                    return offer;
                }
            }
            Iterator it3 = fetchedOffers.iterator();
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next5 = it3.next();
            if (it3.hasNext()) {
                ArrayList pricingPhaseList3 = new ArrayList(((ProductDetails.SubscriptionOfferDetails) next5).getPricingPhases().getPricingPhaseList());
                Intrinsics.checkNotNullExpressionValue(pricingPhaseList3, "getPricingPhaseList(...)");
                // Here an offer whose phases are all priced 0 makes getLowestNonFreePrice throw
                // NoSuchElementException, but only when two or more offers reach this comparison.
                long lowestNonFreePrice3 = getLowestNonFreePrice(pricingPhaseList3);
                do {
                    Object next6 = it3.next();
                    ArrayList pricingPhaseList4 = new ArrayList(((ProductDetails.SubscriptionOfferDetails) next6).getPricingPhases().getPricingPhaseList());
                    Intrinsics.checkNotNullExpressionValue(pricingPhaseList4, "getPricingPhaseList(...)");
                    long lowestNonFreePrice4 = getLowestNonFreePrice(pricingPhaseList4);
                    if (lowestNonFreePrice3 > lowestNonFreePrice4) {
                        lowestNonFreePrice3 = lowestNonFreePrice4;
                        next5 = next6;
                    }
                } while (it3.hasNext());
            }
            return (ProductDetails.SubscriptionOfferDetails) next5;
        }
        return null;
    }

    /**
     * Returns the first phase, in list order, with recurrence mode 2, a nonzero billing cycle
     * count and a nonzero price, or null if none exists. A free mode-2 phase is skipped, so an
     * offer whose only mode-2 phase costs 0 yields null.
     */
    public static final ProductDetails.PricingPhase getDiscountPhase(ProductDetails.SubscriptionOfferDetails offer) {
        ArrayList pricingPhaseList = new ArrayList(offer.getPricingPhases().getPricingPhaseList());
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        ArrayList arrayList = new ArrayList();
        for (Object obj : pricingPhaseList) {
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) obj;
            if (pricingPhase.getRecurrenceMode() == 2 && pricingPhase.getBillingCycleCount() != 0) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ProductDetails.PricingPhase) next).getPriceAmountMicros() != 0) {
                    return (ProductDetails.PricingPhase) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the smallest priceAmountMicros among phases whose price is not 0, scanning in list
     * order; for example, phases of 0, 1,990,000 and 990,000 micros give 990,000. Throws
     * NoSuchElementException when the list is empty or every price is 0.
     */
    public static final long getLowestNonFreePrice(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        ArrayList destination = new ArrayList();
        for (Object obj : arrayList) {
            if (((ProductDetails.PricingPhase) obj).getPriceAmountMicros() != 0) {
                destination.add(obj);
            }
        }
        Iterator it = destination.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next = it.next();
        if (it.hasNext()) {
            long j = ((ProductDetails.PricingPhase) next).getPriceAmountMicros();
            do {
                Object next2 = it.next();
                long j2 = ((ProductDetails.PricingPhase) next2).getPriceAmountMicros();
                // The strict comparison keeps the earlier phase on a tie, which does not change
                // the result because only the price is returned.
                if (j > j2) {
                    next = next2;
                    j = j2;
                }
            } while (it.hasNext());
        }
        return ((ProductDetails.PricingPhase) next).getPriceAmountMicros();
    }

    /**
     * Returns the first phase with recurrence mode 1 and a billing cycle count of 0, or null when
     * no phase matches or the list is empty.
     */
    public static final ProductDetails.PricingPhase getTrialPhase(ProductDetails.SubscriptionOfferDetails offer) {
        Object it;
        ArrayList pricingPhaseList = new ArrayList(offer.getPricingPhases().getPricingPhaseList());
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        Iterator it2 = pricingPhaseList.iterator();
        do {
            if (!it2.hasNext()) {
                it = null;
                break;
            }
            it = it2.next();
        } while (!(((ProductDetails.PricingPhase) it).getRecurrenceMode() == 1 && ((ProductDetails.PricingPhase) it).getBillingCycleCount() == 0));
        // The loop stops at the first phase that meets both conditions, or sets null when the
        // iterator runs out first.
        return (ProductDetails.PricingPhase) it;
    }

    // Converts the billing period of the free phase (such as P7D) to days; a month counts 30, a year 365.
    public static final int parseIntroPeriodDays(ProductDetails.SubscriptionOfferDetails offer) {
        String period;
        Object it;
        ArrayList pricingPhaseList = new ArrayList(offer.getPricingPhases().getPricingPhaseList());
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        Iterator it2 = pricingPhaseList.iterator();
        do {
            if (!it2.hasNext()) {
                it = null;
                break;
            }
            it = it2.next();
        } while (!(((ProductDetails.PricingPhase) it).getRecurrenceMode() == 2 && ((ProductDetails.PricingPhase) it).getPriceAmountMicros() == 0));
        // This is the phase that hasIntroOffer tests for, the first with mode 2 and price 0; when
        // there is none, the method returns 0.
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it;
        if (pricingPhase != null && (period = pricingPhase.getBillingPeriod()) != null) {
            // matchEntire requires the whole period to be P, digits and one unit letter, matched
            // case-insensitively. A combined period such as P1M2W, or a time period such as PT12H,
            // does not match and yields 0.
            MatchResult match = new Regex("P(\\d+?)([DWMY])", RegexOption.IGNORE_CASE).matchEntire(period);
            if (match == null) {
                return 0;
            }
            if (match.getGroupValues().size() < 3) {
                return 0;
            }
            // toIntOrNull returns null for a number too large for an int, which also ends in 0.
            Integer amount = StringsKt.toIntOrNull(match.getGroupValues().get(1));
            if (amount != null) {
                int intValue = amount.intValue();
                String lowerCase = (match.getGroupValues().get(2)).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The hash values are the char codes of d, m, w and y, and each branch confirms
                // the letter with equals. So P7D gives 7, P2W gives 14, P3M gives 90 and P1Y gives
                // 365.
                int hashCode = lowerCase.hashCode();
                if (hashCode != 100) {
                    if (hashCode != 109) {
                        if (hashCode != 119) {
                            if (hashCode != 121 || !lowerCase.equals("y")) {
                                return 0;
                            }
                            return intValue * 365;
                        }
                        if (!lowerCase.equals("w")) {
                            return 0;
                        }
                        return intValue * 7;
                    } else if (!lowerCase.equals("m")) {
                        return 0;
                    } else {
                        return intValue * 30;
                    }
                } else if (!lowerCase.equals("d")) {
                    return 0;
                } else {
                    return intValue;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns true when any phase has recurrence mode 2 and price 0, and false for an empty list
     * or when no phase matches. parseIntroPeriodDays reads the period of the first such phase.
     */
    public static final boolean hasIntroOffer(ProductDetails.SubscriptionOfferDetails offer) {
        ArrayList pricingPhaseList = new ArrayList(offer.getPricingPhases().getPricingPhaseList());
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        boolean z = !pricingPhaseList.isEmpty();
        if (!z) {
            return z;
        }
        Iterator it = pricingPhaseList.iterator();
        ProductDetails.PricingPhase pricingPhase;
        do {
            if (!it.hasNext()) {
                return false;
            }
            pricingPhase = (ProductDetails.PricingPhase) it.next();
        } while (pricingPhase.getRecurrenceMode() != 2 || pricingPhase.getPriceAmountMicros() != 0);
        return true;
    }

    /**
     * Returns the phase that renews without end (recurrence mode 1), the full price of the
     * offer, or null when there is none.
     */
    public static final ProductDetails.PricingPhase getOriginalPricingPhase(ProductDetails.SubscriptionOfferDetails offer) {
        // Unlike the other offer helpers, this one scans the phase list without copying it into an
        // ArrayList; the first mode-1 phase in list order wins.
        for (ProductDetails.PricingPhase pricingPhase : offer.getPricingPhases().getPricingPhaseList()) {
            if (pricingPhase.getRecurrenceMode() == 1) {
                return pricingPhase;
            }
        }
        return null;
    }
}
