/*
 * Immutable value describing the subscription screen: a loading flag, three plans, the selected
 * plan index, button texts and display flags. EMPTY is the starting value, a loading state with
 * three blank plans and the second plan selected. Updates go through copy, which builds a new
 * instance field by field from a bit mask instead of changing an existing one. equals and hashCode
 * cover every field, so two states with the same content compare equal and hash alike.
 */
package app.userreviews;

import app.subscription.parcel.ProductIndex;
import app.subscription.plans.PlanModel;

import billing.PurchaseKind;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    /**
     * Companion holder; it carries no state.
     */
    public static final CompanionMarker Companion = new CompanionMarker(null);
    /**
     * Initial state with isLoading true, a blank plan in all three slots and SECOND selected. Both
     * button texts are null and the trial toggle is hidden and unchecked. oldInfoText and
     * showInstallmentPrice are set.
     */
    public static final UiState EMPTY;
    /**
     * May be null; equals, hashCode and copy all treat null as an ordinary value.
     */
    public final CharSequence subscriptionButtonText;
    public final CharSequence subscriptionButtonTrialText;
    public final boolean isTrialToggleVisible;
    public final boolean isTrialToggleChecked;
    public final boolean oldInfoText;
    public final boolean priceSizeFix;
    public final boolean showForeverPrice;
    public final boolean showInstallmentPrice;
    public final PlanModel firstPlan;
    public final PlanModel secondPlan;
    public final PlanModel thirdPlan;
    /**
     * Compared with != in equals, so two states match only when they hold the very same
     * ProductIndex object.
     */
    public final ProductIndex selectedPlanIndex;
    public final boolean isLoading;
    public final boolean periodDurationExplicit;

    static {
        // A plan built from empty strings, zeros, nulls, false and PurchaseKind.DEFAULT; the same
        // instance fills all three plan slots of EMPTY.
        PlanModel emptyPlan = new PlanModel("", 0.0, null, PurchaseKind.DEFAULT, 0, null, false, "");
        EMPTY = new UiState(true, false, emptyPlan, emptyPlan, emptyPlan, ProductIndex.SECOND, null, null, false, false, true, false, false, true);
    }

    /**
     * The three plans and the selected index must be non-null and fail fast otherwise; the two
     * texts may be null.
     */
    public UiState(boolean isLoading, boolean periodDurationExplicit, PlanModel firstPlan, PlanModel secondPlan, PlanModel thirdPlan, ProductIndex selectedPlanIndex, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean isTrialToggleVisible, boolean isTrialToggleChecked, boolean oldInfoText, boolean priceSizeFix, boolean showForeverPrice, boolean showInstallmentPrice) {
        Intrinsics.checkNotNullParameter(firstPlan, "firstPlan");
        Intrinsics.checkNotNullParameter(secondPlan, "secondPlan");
        Intrinsics.checkNotNullParameter(thirdPlan, "thirdPlan");
        Intrinsics.checkNotNullParameter(selectedPlanIndex, "selectedPlanIndex");
        this.isLoading = isLoading;
        this.periodDurationExplicit = periodDurationExplicit;
        this.firstPlan = firstPlan;
        this.secondPlan = secondPlan;
        this.thirdPlan = thirdPlan;
        this.selectedPlanIndex = selectedPlanIndex;
        this.subscriptionButtonText = subscriptionButtonText;
        this.subscriptionButtonTrialText = subscriptionButtonTrialText;
        this.isTrialToggleVisible = isTrialToggleVisible;
        this.isTrialToggleChecked = isTrialToggleChecked;
        this.oldInfoText = oldInfoText;
        this.priceSizeFix = priceSizeFix;
        this.showForeverPrice = showForeverPrice;
        this.showInstallmentPrice = showInstallmentPrice;
    }

    // A set bit in mask keeps the current value of the matching field
    public static UiState copy(UiState uiState, boolean periodDurationExplicit, PlanModel firstPlan, PlanModel secondPlan, PlanModel thirdPlan, ProductIndex selectedPlanIndex, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean isTrialToggleVisible, boolean isTrialToggleChecked, boolean oldInfoText, boolean priceSizeFix, boolean showForeverPrice, boolean showInstallmentPrice, int mask) {
        // Mask bits follow field order. 1 is isLoading, 2 periodDurationExplicit, 4 to 16 the
        // three plans and 32 selectedPlanIndex. 64 and 128 are the button texts, 256 and 512 the
        // toggle flags, and 1024 to 8192 the four display flags.
        PlanModel newFirstPlan;
        PlanModel newSecondPlan;
        PlanModel newThirdPlan;
        ProductIndex newSelectedPlanIndex;
        CharSequence newButtonText;
        CharSequence newTrialText;
        boolean newToggleVisible;
        boolean newToggleChecked;
        boolean newOldInfoText;
        boolean newPriceSizeFix;
        boolean newShowForeverPrice;
        // isLoading has no argument, so a clear bit 1 always yields false, and only bit 1 keeps
        // loading on. For example, mask 1 + 4 = 5 keeps isLoading and firstPlan from uiState and
        // takes every other field from the arguments.
        boolean newIsLoading = (mask & 1) != 0 ? uiState.isLoading : false;
        boolean newPeriodDurationExplicit = (mask & 2) != 0 ? uiState.periodDurationExplicit : periodDurationExplicit;
        if ((mask & 4) != 0) {
            newFirstPlan = uiState.firstPlan;
        } else {
            newFirstPlan = firstPlan;
        }
        if ((mask & 8) != 0) {
            newSecondPlan = uiState.secondPlan;
        } else {
            newSecondPlan = secondPlan;
        }
        if ((mask & 16) != 0) {
            newThirdPlan = uiState.thirdPlan;
        } else {
            newThirdPlan = thirdPlan;
        }
        if ((mask & 32) != 0) {
            newSelectedPlanIndex = uiState.selectedPlanIndex;
        } else {
            newSelectedPlanIndex = selectedPlanIndex;
        }
        if ((mask & 64) != 0) {
            newButtonText = uiState.subscriptionButtonText;
        } else {
            newButtonText = subscriptionButtonText;
        }
        if ((mask & 128) != 0) {
            newTrialText = uiState.subscriptionButtonTrialText;
        } else {
            newTrialText = subscriptionButtonTrialText;
        }
        if ((mask & 256) != 0) {
            newToggleVisible = uiState.isTrialToggleVisible;
        } else {
            newToggleVisible = isTrialToggleVisible;
        }
        if ((mask & 512) != 0) {
            newToggleChecked = uiState.isTrialToggleChecked;
        } else {
            newToggleChecked = isTrialToggleChecked;
        }
        if ((mask & 1024) != 0) {
            newOldInfoText = uiState.oldInfoText;
        } else {
            newOldInfoText = oldInfoText;
        }
        if ((mask & 2048) != 0) {
            newPriceSizeFix = uiState.priceSizeFix;
        } else {
            newPriceSizeFix = priceSizeFix;
        }
        if ((mask & 4096) != 0) {
            newShowForeverPrice = uiState.showForeverPrice;
        } else {
            newShowForeverPrice = showForeverPrice;
        }
        boolean newShowInstallmentPrice = (mask & 8192) != 0 ? uiState.showInstallmentPrice : showInstallmentPrice;
        // The chosen plans and index are checked for null again, so passing null for a field whose
        // bit is clear fails here even when uiState held a value.
        uiState.getClass();
        Intrinsics.checkNotNullParameter(newFirstPlan, "firstPlan");
        Intrinsics.checkNotNullParameter(newSecondPlan, "secondPlan");
        Intrinsics.checkNotNullParameter(newThirdPlan, "thirdPlan");
        Intrinsics.checkNotNullParameter(newSelectedPlanIndex, "selectedPlanIndex");
        return new UiState(newIsLoading, newPeriodDurationExplicit, newFirstPlan, newSecondPlan, newThirdPlan, newSelectedPlanIndex, newButtonText, newTrialText, newToggleVisible, newToggleChecked, newOldInfoText, newPriceSizeFix, newShowForeverPrice, newShowInstallmentPrice);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order and the first mismatch returns false. Plans and
        // texts use null-safe equals; flags and the index use direct comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (uiState.isLoading != this.isLoading) {
            return false;
        }
        if (uiState.periodDurationExplicit != this.periodDurationExplicit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstPlan, uiState.firstPlan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondPlan, uiState.secondPlan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdPlan, uiState.thirdPlan)) {
            return false;
        }
        if (uiState.selectedPlanIndex != this.selectedPlanIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionButtonText, uiState.subscriptionButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionButtonTrialText, uiState.subscriptionButtonTrialText)) {
            return false;
        }
        if (uiState.isTrialToggleVisible != this.isTrialToggleVisible) {
            return false;
        }
        if (uiState.isTrialToggleChecked != this.isTrialToggleChecked) {
            return false;
        }
        if (uiState.oldInfoText != this.oldInfoText) {
            return false;
        }
        if (uiState.priceSizeFix != this.priceSizeFix) {
            return false;
        }
        if (uiState.showForeverPrice != this.showForeverPrice) {
            return false;
        }
        if (uiState.showInstallmentPrice != this.showInstallmentPrice) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all fourteen fields in declaration order, where a null text
        // contributes 0. Plans and the index are non-null and are hashed directly. Equal states
        // therefore always get equal hash codes.
        int withFlags = (Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.periodDurationExplicit)) * 31;
        int withFirstPlan = (this.firstPlan.hashCode() + withFlags) * 31;
        PlanModel second = this.secondPlan;
        int withSecondPlan = (second.hashCode() + withFirstPlan) * 31;
        PlanModel third = this.thirdPlan;
        int withThirdPlan = (withSecondPlan + third.hashCode()) * 31;
        ProductIndex index = this.selectedPlanIndex;
        int withIndex = (withThirdPlan + index.hashCode()) * 31;
        CharSequence buttonText = this.subscriptionButtonText;
        int withButtonText = (withIndex + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        CharSequence trialText = this.subscriptionButtonTrialText;
        int withToggles = ((((((withButtonText + (trialText != null ? trialText.hashCode() : 0)) * 31 + Boolean.hashCode(this.isTrialToggleVisible)) * 31 + Boolean.hashCode(this.isTrialToggleChecked)) * 31 + Boolean.hashCode(this.oldInfoText)) * 31 + Boolean.hashCode(this.priceSizeFix)) * 31 + Boolean.hashCode(this.showForeverPrice)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Flipping the last flag
        // therefore changes the result by exactly 6, and flipping an earlier one changes it by 6
        // times a power of 31.
        return Boolean.hashCode(this.showInstallmentPrice) + withToggles;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; absent texts print as null, and plans print
        // through their own toString.
        return "UiState(isLoading=" + this.isLoading + ", periodDurationExplicit=" + this.periodDurationExplicit + ", firstPlan=" + this.firstPlan + ", secondPlan=" + this.secondPlan + ", thirdPlan=" + this.thirdPlan + ", selectedPlanIndex=" + this.selectedPlanIndex + ", subscriptionButtonText=" + this.subscriptionButtonText + ", subscriptionButtonTrialText=" + this.subscriptionButtonTrialText + ", isTrialToggleVisible=" + this.isTrialToggleVisible + ", isTrialToggleChecked=" + this.isTrialToggleChecked + ", oldInfoText=" + this.oldInfoText + ", priceSizeFix=" + this.priceSizeFix + ", showForeverPrice=" + this.showForeverPrice + ", showInstallmentPrice=" + this.showInstallmentPrice + ")";
    }
}
