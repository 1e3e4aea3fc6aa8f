/*
 * No-argument actions bound to a SubscriptionFragment, with classId choosing one of four jobs.
 * These are: building the ViewModelFactory that creates SubscriptionViewModel through
 * SubscriptionFragmentCallback, a back action, starting a purchase, and showing a bottom-sheet
 * dialog that explains the selected plan's price and trial terms. The last three reset the
 * fragment's ad loader first. The purchase branch reads the view model's UI state and config, logs
 * analytics, and sends a StartPurchase or ShowNoInternetDialog event through the view model. The
 * dialog branch only reads state and resources. Every branch returns Unit except the factory
 * branch, which returns the factory.
 */
package app.subscription2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.DurationUnit;
import analytics.TimeSpanFormatter;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DisplayMode;
import app.dialog.InteractionDialogConfigBuilder;
import app.dialog.InteractionDialogLauncher;
import app.flow3.StateFlow2;
import app.flow3.StateFlowReadOnly;
import app.logging2.LogEventsKt;
import app.subscription.events.ProductTimeRangeEvent;
import app.subscription.parcel.ProductIndex;
import app.userreviews.UiState;

import billing.PurchaseKind;
import billing.RecurrenceType;
import billing.RecurringSubscription;
import billing.SubscriptionPeriod;
import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.model.EmptyProduct;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionTypeUtilsKt;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import helper.FlowHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import util.ActivityLauncher;

import viewmodel.InitializerBuilder;
import viewmodel.InitializerEntry;
import viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;

public final class SubscriptionScreenAction implements Function0 {
    public final int classId;
    public final SubscriptionFragment fragment;

    public SubscriptionScreenAction(SubscriptionFragment subscriptionFragment, int i) {
        this.classId = i;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        final SubscriptionFragment subscriptionFragment = this.fragment;
        switch (i) {
            // The factory holds one initializer keyed by the SubscriptionViewModel Java class, and
            // callback id 0 makes it build the model from the fragment's config. The builder's
            // list is copied into an array because the factory constructor takes its entries as an
            // array.
            case 0:
                ConstructorMarkerHolder constructorMarkerHolder = SubscriptionFragment.companion;
                InitializerBuilder initializerBuilder = new InitializerBuilder();
                SubscriptionFragmentCallback subscriptionFragmentCallback = new SubscriptionFragmentCallback(subscriptionFragment, 0);
                KClass kClass = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                ArrayList arrayList = initializerBuilder.initializers;
                Class<?> javaClass = JvmClassMappingKt.getJavaClass(kClass);
                arrayList.add(new InitializerEntry(javaClass, subscriptionFragmentCallback));
                InitializerEntry[] initializerEntryArr = (InitializerEntry[]) arrayList.toArray(new InitializerEntry[0]);
                return new ViewModelFactory((InitializerEntry[]) Arrays.copyOf(initializerEntryArr, initializerEntryArr.length));
            // Resets the ad loader, then calls the host activity's OnBackPressedDispatcher.
            // requireActivity throws IllegalStateException if the fragment is detached.
            case 1:
                subscriptionFragment.adLoader.reset();
                subscriptionFragment.requireActivity().getOnBackPressedDispatcher().c();
                return unit;
            case 2:
                subscriptionFragment.adLoader.reset();
                SubscriptionViewModel viewModel = subscriptionFragment.getViewModel();
                viewModel.getClass();
                InAppPurchaseManager.Companion.getClass();
                // The purchase goes ahead only while the shared billing client reports ready.
                // Otherwise an error event is logged and a no-internet dialog is requested with
                // closeActivity false.
                if (InAppManagerCompanion.getInstance().client.isReady()) {
                    StateFlow2 stateFlow2 = viewModel.uiState;
                    UiState uiState = (UiState) stateFlow2.flow.getValue();
                    SubscriptionConfig subscriptionConfig = viewModel.config;
                    SubscriptionViewModel.findDiscount(subscriptionConfig.type, uiState.selectedPlanIndex, uiState.isTrialToggleChecked).getClass();
                    // EmptyProduct.purchase is the product used for both the analytics SKU and the
                    // purchase below.
                    Product.Purchase emptyProduct = EmptyProduct.purchase;
                    // Elapsed time runs from the view model's openTimeMillis to now and is
                    // formatted as text for the timing event. The checkNotNull below throws if the
                    // formatter returned null.
                    String duration = TimeSpanFormatter.format(System.currentTimeMillis() - viewModel.openTimeMillis, DurationUnit.class);
                    StateFlowReadOnly stateFlowReadOnly = stateFlow2.flow;
                    ProductIndex productIndex = ((UiState) stateFlowReadOnly.getValue()).selectedPlanIndex;
                    SubscriptionType subscriptionType = subscriptionConfig.type;
                    // The promotion is looked up from the subscription type and the currently
                    // selected plan index.
                    Promotion promotion = SubscriptionTypeUtilsKt.getPromotion(subscriptionType, productIndex);
                    String sku = ActivityLauncher.getSku(emptyProduct);
                    Intrinsics.checkNotNull(duration);
                    boolean z = ((UiState) stateFlowReadOnly.getValue()).isTrialToggleChecked;
                    String placement = subscriptionConfig.placement;
                    Intrinsics.checkNotNullParameter(placement, "placement");
                    String subscriptionType2 = subscriptionConfig.analyticsType;
                    Intrinsics.checkNotNullParameter(subscriptionType2, "subscriptionType");
                    String paywallCustomization = subscriptionConfig.paywallCustomization;
                    // The event arguments run in this order: SKU, placement, duration, analytics
                    // type, promotion, subscription type, trial toggle, a fixed base_subscription
                    // tag, then paywall customization. Placement and analytics type must be
                    // non-null, or the checks above throw.
                    AnalyticsEvent timingEvent = LogEventsKt.createTiming("SubscriptionInitiate", new ProductTimeRangeEvent(sku, placement, duration, subscriptionType2, promotion, subscriptionType, z, "base_subscription", paywallCustomization));
                    LogEventsKt.getLogger().log(timingEvent);
                    // The purchase is stored on the view model before StartPurchase is sent, so it
                    // is already set when the event goes out. The event also carries the config's
                    // offering, which may be null.
                    viewModel.purchase = emptyProduct;
                    viewModel.sendEvent(new StartPurchase(emptyProduct, subscriptionConfig.offering));
                } else {
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("SubscriptionInitiateError", new AnalyticsParam[0]);
                    LogEventsKt.getLogger().log(analyticsEvent);
                    viewModel.sendEvent(new ShowNoInternetDialog(false));
                }
                return unit;
            // Builds the explanation dialog for the selected plan. The how-trial-works analytics
            // event is logged only while the trial toggle is checked.
            default:
                subscriptionFragment.adLoader.reset();
                if (((UiState) subscriptionFragment.getViewModel().uiState.flow.getValue()).isTrialToggleChecked) {
                    AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("SubscriptionScreenHowTrialWorksClick", new AnalyticsParam[0]);
                    LogEventsKt.getLogger().log(analyticsEvent2);
                }
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this action must run while it is.
                FragmentActivity activityRequireActivity = subscriptionFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
                // The UI state is read once here, so every selected-product field below comes from
                // the same snapshot, even though getSelectedProduct is called separately for each
                // field.
                UiState uiState2 = (UiState) subscriptionFragment.getViewModel().uiState.flow.getValue();
                Intrinsics.checkNotNullParameter(uiState2, "<this>");
                RecurrenceType recurrenceType = ActivityLauncher.getSelectedProduct(uiState2).recurrenceType;
                int i2 = ActivityLauncher.getSelectedProduct(uiState2).trialCount;
                String str = ActivityLauncher.getSelectedProduct(uiState2).price;
                String str2 = ActivityLauncher.getSelectedProduct(uiState2).trialPeriod;
                boolean zBooleanValue = ActivityLauncher.getSelectedProduct(uiState2).hasTrial;
                boolean z2 = uiState2.periodDurationExplicit;
                Intrinsics.checkNotNullParameter(recurrenceType, "recurrenceType");
                Intrinsics.checkNotNullParameter(str, "price");
                // The title falls into three cases: a recurring plan with a trial and a known
                // trial period, a one-time PurchaseKind, and any other recurring plan. A
                // recurrence type that is neither kind throws NoWhenBranchMatchedException.
                boolean z3 = recurrenceType instanceof RecurringSubscription;
                if (z3 && zBooleanValue && str2 != null) {
                    SubscriptionPeriod subscriptionPeriod = ((RecurringSubscription) recurrenceType).period;
                    // The period label comes from the enum ordinal. Ordinal 0 uses the week string
                    // and 1 the month string. Ordinals 2 and 3 use the plural months string, with
                    // period.count as both quantity and argument, and 4 uses the year string. Any
                    // other ordinal throws.
                    int ordinal = subscriptionPeriod.ordinal();
                    if (ordinal == 0) {
                        string = activityRequireActivity.getString(R.string.subscription_trial_week);
                    } else if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            Object[] objArr = {Integer.valueOf(subscriptionPeriod.count)};
                            string = activityRequireActivity.getResources().getQuantityString(R.plurals.subscription_months, subscriptionPeriod.count, Arrays.copyOf(objArr, objArr.length));
                            Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                        } else {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            string = activityRequireActivity.getString(R.string.subscription_trial_year);
                        }
                    } else {
                        string = activityRequireActivity.getString(R.string.subscription_trial_month);
                    }
                    Intrinsics.checkNotNull(string);
                    // Any non-zero trial count, negative included, uses the discount notice with
                    // the count first, while zero drops it. Both formats get the period label
                    // twice, around the trial period. For example, count 3, price P, label L and
                    // trial period T give the arguments 3, P, L, T, L.
                    if (i2 != 0) {
                        Object[] objArr2 = {Integer.valueOf(i2), str, string, str2, string};
                        string = activityRequireActivity.getString(R.string.subscription_discount_notice, Arrays.copyOf(objArr2, objArr2.length));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    } else {
                        Object[] objArr3 = {str, string, str2, string};
                        string = activityRequireActivity.getString(R.string.subscription_discount_notice_no_trial, Arrays.copyOf(objArr3, objArr3.length));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    }
                } else if (recurrenceType instanceof PurchaseKind) {
                    string = activityRequireActivity.getString(R.string.purchase_pay_once);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else {
                    // Reached by recurring plans that have no trial or no trial period. Only
                    // RecurringSubscription can continue past this point, so the throw covers
                    // every other recurrence type.
                    if (!z3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SubscriptionPeriod subscriptionPeriod2 = ((RecurringSubscription) recurrenceType).period;
                    int ordinal2 = subscriptionPeriod2.ordinal();
                    // Uses the same ordinal mapping as above, with one change:
                    // periodDurationExplicit switches ordinal 1 to the plural months text with the
                    // period count, and ordinal 4 to the year string formatted with 1.
                    if (ordinal2 == 0) {
                        string = activityRequireActivity.getString(R.string.subscription_trial_week);
                    } else if (ordinal2 == 1) {
                        if (z2) {
                            Object[] objArr4 = {Integer.valueOf(subscriptionPeriod2.count)};
                            string = activityRequireActivity.getResources().getQuantityString(R.plurals.subscription_months, subscriptionPeriod2.count, Arrays.copyOf(objArr4, objArr4.length));
                            Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                        } else {
                            string = activityRequireActivity.getString(R.string.subscription_trial_month);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        }
                    } else if (ordinal2 == 2 || ordinal2 == 3) {
                        Object[] objArr5 = {Integer.valueOf(subscriptionPeriod2.count)};
                        string = activityRequireActivity.getResources().getQuantityString(R.plurals.subscription_months, subscriptionPeriod2.count, Arrays.copyOf(objArr5, objArr5.length));
                        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                    } else {
                        if (ordinal2 != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (z2) {
                            string = activityRequireActivity.getString(R.string.subscription_year, 1);
                        } else {
                            string = activityRequireActivity.getString(R.string.subscription_trial_year);
                        }
                    }
                    Intrinsics.checkNotNull(string);
                    // Only a positive trial count uses the plural trial notice, with the count as
                    // the plural quantity. Zero or a negative count passes the price, a slash and
                    // the label to FlowHelper.concat instead.
                    if (i2 > 0) {
                        Object[] objArr6 = {Integer.valueOf(i2), str, string};
                        string = activityRequireActivity.getResources().getQuantityString(R.plurals.subscription_trial_notice_new, i2, Arrays.copyOf(objArr6, objArr6.length));
                        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                    } else {
                        string = FlowHelper.concat(str, "/", string);
                    }
                }
                // The finished title goes into the dialog builder first, and the same string
                // variable is then reused for the message body.
                InteractionDialogConfigBuilder interactionDialogConfigBuilder = new InteractionDialogConfigBuilder(string);
                // For the message, a one-time purchase gets the forever notice and a positive
                // trial count gets the notice with that count. Anything else gets the renewal
                // notice.
                if (Intrinsics.areEqual(ActivityLauncher.getSelectedProduct(uiState2).recurrenceType, PurchaseKind.INSTANCE)) {
                    string = activityRequireActivity.getString(R.string.subscription_notice_forever);
                    Intrinsics.checkNotNull(string);
                } else if (ActivityLauncher.getSelectedProduct(uiState2).trialCount > 0) {
                    string = activityRequireActivity.getString(R.string.subscription_notice_new, Integer.valueOf(ActivityLauncher.getSelectedProduct(uiState2).trialCount));
                    Intrinsics.checkNotNull(string);
                } else {
                    string = activityRequireActivity.getString(R.string.subscription_renewal_new);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
                interactionDialogConfigBuilder.message = string;
                // A single acknowledge button, shown as a sheet, with dark mode and dialog theme
                // taken from the fragment's config.
                interactionDialogConfigBuilder.positiveButton = new InteractionDialogButton(R.string.localization_got_it);
                interactionDialogConfigBuilder.displayMode = DisplayMode.SHEET;
                interactionDialogConfigBuilder.darkTheme = subscriptionFragment.getConfig3().darkTheme;
                interactionDialogConfigBuilder.interactionDialogTheme = subscriptionFragment.getConfig3().interactionDialogTheme;
                InteractionDialogConfig interactionDialogConfigBuild = interactionDialogConfigBuilder.build();
                InteractionDialog.Companion.getClass();
                InteractionDialogLauncher.show(activityRequireActivity, interactionDialogConfigBuild);
                return unit;
        }
    }
}
