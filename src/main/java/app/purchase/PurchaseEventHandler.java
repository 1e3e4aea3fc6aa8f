/*
 * Reacts to billing callbacks on the purchase screen, turning each into analytics events and
 * screen changes. A completed purchase is logged, broadcast as PurchaseCompleted on PurchaseEvents
 * and marked on the activity, and then the screen closes. A restored inventory fills the price
 * label with the matching SKU's price and reports that the screen is ready. Errors are grouped by
 * ErrorTypeHelper.ordinal: two groups show a themed no-internet dialog whose dismissal closes the
 * screen, two others log a failure event, and the rest are ignored.
 */
package app.purchase;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import billing.BillingListener;
import billing.Sku;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.DialogInterface;

import errors.ErrorTypeHelper;

import events.PurchaseEvents;

import haptics.ClickFeedback;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHub;

import kotlin.text.StringsKt;

import theme.ThemeAttributes;

import java.util.Iterator;
import java.util.List;

public final class PurchaseEventHandler implements BillingListener {
    public final PurchaseActivity activity;

    public PurchaseEventHandler(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onProductPurchased(Product product) {
        String sku = product.getSku();
        PurchaseActivity purchaseActivity = activity;
        String placement = purchaseActivity.getConfig().placement;
        AnalyticsEvent event = new AnalyticsEvent("PurchaseComplete", new AnalyticsParam("product", sku),
                new AnalyticsParam("placement", placement));
        AnalyticsHub.getInstance().getTracker().logEvent(event);
        // tryEmit does not suspend; the event is offered to the stream, and the activity closes
        // whatever tryEmit returns.
        PurchaseCompleted purchaseCompleted = new PurchaseCompleted(purchaseActivity.getConfig().placement);
        PurchaseEvents.events.tryEmit(purchaseCompleted);
        // The activity is marked as purchased before finish(), so the flag is already set while it
        // closes.
        purchaseActivity.purchased = true;
        purchaseActivity.finish();
    }

    /** The purchase screen follows purchases as they complete; other updates don't change it. */
    @Override
    public final void onPurchaseUpdated(Product product) {
    }

    @Override
    public final void onPurchasesRestored(List inventory) {
        TextView textView = activity.getBinding().price;
        // A linear search for the first SKU whose productId equals the configured product's SKU;
        // the loop ends with element null when none matches.
        Iterator iterator = inventory.iterator();

        String price;
        Object element;
        do {
            boolean hasNext = iterator.hasNext();
            // price is cleared on each pass, so it stays null unless a match is found.
            price = null;
            if (!hasNext) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Intrinsics.areEqual(((Sku) element).productId, activity.getConfig().product.getSku()));

        Sku sku = (Sku) element;
        if (sku != null) {
            price = sku.price;
        }

        // A missing SKU or price leaves the label empty, but the ready event below is still
        // logged.
        textView.setText(price == null ? "" : price);
        String placement = activity.getConfig().placement;
        AnalyticsEvent event = new AnalyticsEvent("PurchaseReadyToPurchase", new AnalyticsParam("placement", placement));
        AnalyticsHub.getInstance().getTracker().logEvent(event);
    }

    @Override
    public final void onErrorReceived(String message, int errorType, boolean canceled) {
        PurchaseActivity purchaseActivity = activity;
        int ordinal = ErrorTypeHelper.ordinal(errorType);
        // Ordinals 0 and 1 open the no-internet dialog, 3 and 4 log PurchaseFailed, and any other
        // ordinal, such as 2, does nothing.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 3 || ordinal == 4) {
                // error starts as the full message. It is replaced only when the raw errorType,
                // not its ordinal, is 4, and take(message, 20) keeps at most 20 characters, so a
                // 45-character message is cut to its first 20.
                String error = message;
                // Cancellations are labelled, other messages are shortened before reporting
                if (errorType == 4) {
                    error = canceled ? "user_cancel" : StringsKt.take(message, 20);
                }

                AnalyticsParam[] params = new AnalyticsParam[3];
                params[0] = new AnalyticsParam("error", error);
                params[1] = new AnalyticsParam("product", purchaseActivity.getConfig().product.getSku());
                params[2] = new AnalyticsParam("placement", purchaseActivity.getConfig().placement);
                AnalyticsEvent event = new AnalyticsEvent("PurchaseFailed", params);
                AnalyticsHub.getInstance().getTracker().logEvent(event);
            }
        } else {
            String placement = purchaseActivity.getConfig().placement;
            AnalyticsParam[] params = {new AnalyticsParam("placement", placement)};
            AnalyticsEvent event = new AnalyticsEvent("PurchaseOpenError", params);
            AnalyticsHub.getInstance().getTracker().logEvent(event);
            // The dialog's look comes from the config: its theme id, an optional dark-mode
            // override, and the sound and haptic switches for the close button.
            final int theme = purchaseActivity.getConfig().noInternetDialogTheme;
            final Boolean darkMode = purchaseActivity.getConfig().isDarkTheme;
            final Boolean soundFeedback = purchaseActivity.getConfig().soundFeedbackEnabled;
            final Boolean hapticFeedback = purchaseActivity.getConfig().hapticFeedbackEnabled;
            DialogInterface.OnDismissListener dismissListener = dialogInterface -> purchaseActivity.finish();
            Configuration configuration = purchaseActivity.getResources().getConfiguration();
            final Configuration localizedConfiguration = new Configuration(configuration);
            if (darkMode != null) {
                // 32 and 16 are Configuration.UI_MODE_NIGHT_YES and UI_MODE_NIGHT_NO; a null
                // darkMode keeps the activity's own night mode.
                localizedConfiguration.uiMode = darkMode.booleanValue() ? 32 : 16;
            }

            ContextThemeWrapper contextWrapper = new ContextThemeWrapper(purchaseActivity, theme);
            // The override must be applied before the wrapper's resources are first used, so it
            // comes before the inflation and theme attribute lookups below.
            contextWrapper.applyOverrideConfiguration(localizedConfiguration);
            LayoutInflater inflater = LayoutInflater.from(contextWrapper);
            // Inflating through the wrapper gives the dialog layout the chosen theme and night
            // mode; with a null parent, the root's layout params are not applied.
            View dialogView = inflater.inflate(R.layout.dialog_no_internet, null);
            ((TextView) dialogView.findViewById(R.id.title)).setText(R.string.localization_no_internet_title);
            ((TextView) dialogView.findViewById(R.id.description)).setText(R.string.localization_no_internet_description);
            ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
            // Corner radius and fill colour are read from the wrapped context's theme, so the
            // shaped background matches the dialog theme.
            float cornerSize = ThemeAttributes.getDimension(contextWrapper, R.attr.noInternetDialogCornerSize);
            shapeAppearanceModel = shapeAppearanceModel.withCornerSize(new AbsoluteCornerSize(cornerSize));
            MaterialShapeDrawable background = new MaterialShapeDrawable(shapeAppearanceModel);
            background.setFillColor(ThemeAttributes.getColorStateList(contextWrapper, R.attr.colorSurface));
            final ClickFeedback clickFeedback = new ClickFeedback();
            clickFeedback.configure(purchaseActivity, hapticFeedback, soundFeedback);
            // Every way of dismissing the dialog, including the close button, reaches
            // dismissListener, which finishes the activity.
            AlertDialog dialog = new MaterialAlertDialogBuilder(contextWrapper).setView(dialogView)
                    .setOnDismissListener(dismissListener).setBackground(background).show();
            // The click handler is attached after show() because it needs the dialog it dismisses;
            // it plays the configured click feedback first.
            dialogView.findViewById(R.id.close_button).setOnClickListener(view -> {
                clickFeedback.playClick();
                dialog.dismiss();
            });
        }
    }
}
