/*
 * RecyclerView holder for a purchase feature item; its binding comes from a
 * ViewHolderBindingProperty built on a PurchaseFeatureBinder over this same holder.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBindingProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PurchaseFeatureViewHolder extends RecyclerView.ViewHolder {

    public final ViewHolderBindingProperty binding;

    public static final KProperty[] delegatedProperties;

    public PurchaseFeatureViewHolder(View view) {
        super(view);
        Function1 bind = new PurchaseFeatureBinder(this);
        binding = new ViewHolderBindingProperty(bind);
    }

    static {
        // Reflective descriptor for the binding property, with a getter returning
        // ItemPurchaseFeatureBinding, kept in the delegatedProperties array that Kotlin uses to
        // pass property metadata to delegates.
        PropertyReference1Impl property = new PropertyReference1Impl(PurchaseFeatureViewHolder.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/databinding/ItemPurchaseFeatureBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }
}
