/*
 * Row holder whose binding is a ViewHolderBindingProperty fed by a FeatureBindingFactory that
 * captures this holder. The static $$delegatedProperties array holds the single KProperty for
 * binding, which FeatureAdapter passes to getValue. The itemView null check follows super(view)
 * because Java requires the super call first.
 */
package app.ui.congratulations;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public final app.viewbinding2.ViewHolderBindingProperty binding;
    public static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FeatureViewHolder.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/congratulations/databinding/ItemCongratulationsFeatureBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public FeatureViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.binding = new app.viewbinding2.ViewHolderBindingProperty(new FeatureBindingFactory(this));
    }
}
