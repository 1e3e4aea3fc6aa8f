/*
 * Binds a horizontal plan button and exposes four of its views as fields: the installment price,
 * the period text, the progress indicator and the promo label. bind looks up seven children in a
 * fixed order and throws for the first missing one. It passes all seven to the constructor, which
 * keeps the root and those four views, so other code can update them without searching again.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelHorizontal;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ViewPlanButtonHorizontalBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * Found under R.id.installment_price.
     */
    @NonNull
    public final NoEmojiSupportTextView installmentPrice;

    @NonNull
    public final NoEmojiSupportTextView period;

    /**
     * Found under R.id.progress.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Found under R.id.promo_label and must be a PromoLabelHorizontal.
     */
    @NonNull
    public final PromoLabelHorizontal promoLabel;

    /**
     * The argument order follows the lookup order in bind: interval, installment price, its
     * container, period, price, progress, promo label. Swapping two of the same-typed text views
     * would still compile but would bind the wrong view.
     */
    public ViewPlanButtonHorizontalBinding(View rootView, @NonNull NoEmojiSupportTextView installmentPaymentInterval,
            @NonNull NoEmojiSupportTextView installmentPrice, @NonNull LinearLayout installmentPriceContainer,
            @NonNull NoEmojiSupportTextView period, @NonNull NoEmojiSupportTextView price,
            @NonNull CircularProgressIndicator progressIndicator, @NonNull PromoLabelHorizontal promoLabel) {
        this.rootView = rootView;
        this.installmentPrice = installmentPrice;
        this.period = period;
        this.progressIndicator = progressIndicator;
        this.promoLabel = promoLabel;
    }

    @NonNull
    public static ViewPlanButtonHorizontalBinding bind(@NonNull View view) {
        // id names the lookup in progress. For example, if price is missing, the message names
        // price, and progress and promo_label are never looked up.
        int id;

        id = R.id.installment_payment_interval;
        NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, id);
        if (noEmojiSupportTextView != null) {
            id = R.id.installment_price;
            NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.installment_price);
            if (noEmojiSupportTextView2 != null) {
                id = R.id.installment_price_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.installment_price_container);
                if (linearLayout != null) {
                    id = R.id.period;
                    NoEmojiSupportTextView noEmojiSupportTextView3 = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.period);
                    if (noEmojiSupportTextView3 != null) {
                        id = R.id.price;
                        NoEmojiSupportTextView noEmojiSupportTextView4 = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (noEmojiSupportTextView4 != null) {
                            // This copy of the installment price view is passed to the constructor
                            // in the installment price position.
                            NoEmojiSupportTextView noEmojiSupportTextView5 = noEmojiSupportTextView2;
                            id = R.id.progress;
                            // The indicator is a Material CircularProgressIndicator found by the
                            // progress id. A different view type with that id throws
                            // ClassCastException.
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
                            if (circularProgressIndicator != null) {
                                id = R.id.promo_label;
                                PromoLabelHorizontal promoLabelHorizontal = (PromoLabelHorizontal) ViewBindings.findChildViewById(view, R.id.promo_label);
                                if (promoLabelHorizontal != null) {
                                    return new ViewPlanButtonHorizontalBinding(view, noEmojiSupportTextView, noEmojiSupportTextView5, linearLayout, noEmojiSupportTextView3, noEmojiSupportTextView4, circularProgressIndicator, promoLabelHorizontal);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}
