package app.billing2;

import A9.a_2;

import X9.i_2;
import X9.j_2;
import X9.l_2;
import X9.m_2;
import X9.v_2;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import j1.p_2;
import j1.q_2;
import j1.r_2;

import kotlin.jvm.internal.Intrinsics;

import store.StoreProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class SubscriptionOffers {
    // Prefers discounted offers; among the candidates takes one with a free phase, else the cheapest.
    public static final q_2 findSubscriptionOffer(r_2 productDetails, StoreProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Only details of type "subs" carry subscription offers; every other type returns null.
        if (!Intrinsics.areEqual(productDetails.d, "subs")) {
            return null;
        }
        // A product that is not a Product.Subscription also gives null, even when the details are
        // "subs".
        Product.Subscription subscription = product instanceof Product.Subscription ? (Product.Subscription) product : null;
        if (subscription != null) {
            ArrayList fetchedOffers = productDetails.h;
            // A null or empty offer list means there is nothing to choose from, and null is
            // returned rather than an exception.
            if (fetchedOffers == null) {
                return null;
            }
            if (fetchedOffers.isEmpty()) {
                return null;
            }
            // The first pass keeps only offers that getDiscountPhase accepts. When none qualify,
            // the same choice is made over all fetched offers below.
            ArrayList destination = new ArrayList();
            for (Object obj : fetchedOffers) {
                q_2 offer = (q_2) obj;
                Intrinsics.checkNotNull(offer);
                if (getDiscountPhase(offer) != null) {
                    destination.add(obj);
                }
            }
            if (!destination.isEmpty()) {
                for (Object obj : destination) {
                    q_2 offer = (q_2) obj;
                    Intrinsics.checkNotNull(offer);
                    // The first candidate, in list order, that has a phase with f == 2 and b == 0
                    // wins outright.
                    if (hasIntroOffer(offer)) {
                        return offer;
                    }
                }
                // Otherwise the candidate with the smallest non-zero b wins, and a tie keeps the
                // earlier one. Each candidate has a phase with b != 0, so getLowestNonFreePrice
                // cannot throw here.
                Iterator it = destination.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object next3 = it.next();
                if (it.hasNext()) {
                    ArrayList pricingPhaseList = (ArrayList) ((q_2) next3).b.b;
                    Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
                    long lowestNonFreePrice = getLowestNonFreePrice(pricingPhaseList);
                    do {
                        Object next4 = it.next();
                        ArrayList pricingPhaseList2 = (ArrayList) ((q_2) next4).b.b;
                        Intrinsics.checkNotNullExpressionValue(pricingPhaseList2, "getPricingPhaseList(...)");
                        long lowestNonFreePrice2 = getLowestNonFreePrice(pricingPhaseList2);
                        if (lowestNonFreePrice > lowestNonFreePrice2) {
                            lowestNonFreePrice = lowestNonFreePrice2;
                            next3 = next4;
                        }
                    } while (it.hasNext());
                }
                return (q_2) next3;
            }
            // No offer passed the first pass, so the same two rules now run over every fetched
            // offer.
            for (Object obj : fetchedOffers) {
                q_2 offer = (q_2) obj;
                Intrinsics.checkNotNull(offer);
                if (hasIntroOffer(offer)) {
                    return offer;
                }
            }
            // With two or more offers, an offer whose phases all have b == 0 makes
            // getLowestNonFreePrice throw NoSuchElementException. A single offer is returned
            // without being priced.
            Iterator it3 = fetchedOffers.iterator();
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next5 = it3.next();
            if (it3.hasNext()) {
                ArrayList pricingPhaseList3 = (ArrayList) ((q_2) next5).b.b;
                Intrinsics.checkNotNullExpressionValue(pricingPhaseList3, "getPricingPhaseList(...)");
                long lowestNonFreePrice3 = getLowestNonFreePrice(pricingPhaseList3);
                do {
                    Object next6 = it3.next();
                    ArrayList pricingPhaseList4 = (ArrayList) ((q_2) next6).b.b;
                    Intrinsics.checkNotNullExpressionValue(pricingPhaseList4, "getPricingPhaseList(...)");
                    long lowestNonFreePrice4 = getLowestNonFreePrice(pricingPhaseList4);
                    if (lowestNonFreePrice3 > lowestNonFreePrice4) {
                        lowestNonFreePrice3 = lowestNonFreePrice4;
                        next5 = next6;
                    }
                } while (it3.hasNext());
            }
            return (q_2) next5;
        }
        return null;
    }

    /**
     * Returns the first phase with f == 2, e != 0 and b != 0, or null when there is none.
     */
    public static final p_2 getDiscountPhase(q_2 offer) {
        ArrayList pricingPhaseList = (ArrayList) offer.b.b;
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        ArrayList arrayList = new ArrayList();
        for (Object obj : pricingPhaseList) {
            p_2 pricingPhase = (p_2) obj;
            if (pricingPhase.f == 2 && pricingPhase.e != 0) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((p_2) next).b != 0) {
                    return (p_2) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the smallest non-zero b; phases with b == 0 are skipped. For example, b values 0,
     * 4990000 and 990000 give 990000. Throws NoSuchElementException when the list is empty or
     * every b is 0.
     */
    public static final long getLowestNonFreePrice(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        ArrayList destination = new ArrayList();
        for (Object obj : arrayList) {
            if (((p_2) obj).b != 0) {
                destination.add(obj);
            }
        }
        Iterator it = destination.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next = it.next();
        if (it.hasNext()) {
            long j = ((p_2) next).b;
            do {
                Object next2 = it.next();
                long j2 = ((p_2) next2).b;
                if (j > j2) {
                    next = next2;
                    j = j2;
                }
            } while (it.hasNext());
        }
        return ((p_2) next).b;
    }

    /**
     * Returns the first phase with f == 1 and e == 0, or null when there is none.
     */
    public static final p_2 getTrialPhase(q_2 offer) {
        Object it;
        ArrayList pricingPhaseList = (ArrayList) offer.b.b;
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        Iterator it2 = pricingPhaseList.iterator();
        do {
            if (!it2.hasNext()) {
                it = null;
                break;
            }
            it = it2.next();
        } while (!(((p_2) it).f == 1 && ((p_2) it).e == 0));
        return (p_2) it;
    }

    // Converts the billing period of the free phase (such as P7D) to days; a month counts 30, a year 365.
    public static final int parseIntroPeriodDays(q_2 offer) {
        String period;
        Object it;
        ArrayList pricingPhaseList = (ArrayList) offer.b.b;
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        Iterator it2 = pricingPhaseList.iterator();
        do {
            if (!it2.hasNext()) {
                it = null;
                break;
            }
            it = it2.next();
        } while (!(((p_2) it).f == 2 && ((p_2) it).b == 0));
        // Only the first phase with f == 2 and b == 0 is read; with no such phase, or a null
        // period d, the result is 0.
        p_2 pricingPhase = (p_2) it;
        if (pricingPhase != null && (period = pricingPhase.d) != null) {
            // Case is ignored, and the unit is lowercased with Locale.ROOT. For example, P7D gives
            // 7, p2w gives 14, P3M gives 90 and P1Y gives 365.
            j_2 match = l_2.a(new l_2("P(\\d+?)([DWMY])", m_2.IGNORE_CASE), period);
            if (match == null) {
                return 0;
            }
            if (((a_2) match.a()).c() < 3) {
                return 0;
            }
            Integer amount = v_2.f((String) ((i_2) match.a()).get(1));
            // An amount that does not parse to an Int gives 0 days.
            if (amount != null) {
                int intValue = amount.intValue();
                String lowerCase = ((String) ((i_2) match.a()).get(2)).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The hash codes 100, 109, 119 and 121 belong to "d", "m", "w" and "y", and equals
                // confirms each match. Any other unit gives 0.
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
     * True when any phase has f == 2 and b == 0; an empty phase list gives false.
     */
    public static final boolean hasIntroOffer(q_2 offer) {
        ArrayList pricingPhaseList = (ArrayList) offer.b.b;
        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
        boolean z = !pricingPhaseList.isEmpty();
        if (!z) {
            return z;
        }
        Iterator it = pricingPhaseList.iterator();
        p_2 pricingPhase;
        do {
            if (!it.hasNext()) {
                return false;
            }
            pricingPhase = (p_2) it.next();
        } while (pricingPhase.f != 2 || pricingPhase.b != 0);
        return true;
    }
}
