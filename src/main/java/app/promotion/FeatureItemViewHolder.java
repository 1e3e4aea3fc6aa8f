/*
 * Row view holder for the promotion feature list. Its binding is produced on demand by a
 * ViewHolderBindingProperty that wraps a FeatureItemBindingFactory for this holder.
 */
package app.promotion;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBindingProperty;

import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ItemPromotionFeaturesFeatureBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureItemViewHolder extends RecyclerView.ViewHolder {
    public static final KProperty[] delegatedProperties;
    public final View root;
    public final ViewHolderBindingProperty bindingDelegate;

    static {
        // Property reference describing the binding getter; it is the only entry, so getBinding
        // reads index 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FeatureItemViewHolder.class, "binding",
                "getBinding()Lcom/zenrolio/foundation/android/userinteraction/promotion/databinding/ItemPromotionFeaturesFeatureBinding;",
                0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public FeatureItemViewHolder(PromotionFeaturesAdapter promotionFeaturesAdapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = view;
        // Passing this lets the factory bind against this holder's item view when the binding is
        // first requested.
        this.bindingDelegate = new ViewHolderBindingProperty(new FeatureItemBindingFactory(this));
    }

    public final ItemPromotionFeaturesFeatureBinding getBinding() {
        return (ItemPromotionFeaturesFeatureBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
