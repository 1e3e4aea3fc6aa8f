package app.promotion;

import O9.x_2;

import V9.l_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBindingProperty;

import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ItemPromotionFeaturesFeatureBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Index 0 describes the "binding" property. getBinding passes it to the delegate, so the two
     * must stay in step.
     */
    public static final l_2[] delegatedProperties;
    public final View root;
    public final ViewHolderBindingProperty bindingDelegate;

    static {
        x_2 bindingProperty = new x_2(FeatureItemViewHolder.class, "binding",
                "getBinding()Lcom/zenrolio/foundation/android/userinteraction/promotion/databinding/ItemPromotionFeaturesFeatureBinding;",
                0);
        delegatedProperties = new l_2[]{bindingProperty};
    }

    public FeatureItemViewHolder(PromotionFeaturesAdapter promotionFeaturesAdapter, View view) {
        Intrinsics.f(view, "view");
        super(view);
        this.root = view;
        // The factory is given this holder, so the binding is made over root, the item view.
        this.bindingDelegate = new ViewHolderBindingProperty(new FeatureItemBindingFactory(this));
    }

    public final ItemPromotionFeaturesFeatureBinding getBinding() {
        return (ItemPromotionFeaturesFeatureBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
