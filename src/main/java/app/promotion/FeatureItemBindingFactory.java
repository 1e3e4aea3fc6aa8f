/*
 * A function object that binds ItemPromotionFeaturesFeatureBinding to the view holder captured at
 * construction.
 */
package app.promotion;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.viewbinding2.ViewHolderBinder;

import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ItemPromotionFeaturesFeatureBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureItemBindingFactory implements Function1 {
    public final RecyclerView.ViewHolder viewHolder;

    public FeatureItemBindingFactory(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((RecyclerView.ViewHolder) it, "it");
        // The argument is only null-checked; the binding is made against the captured holder,
        // using a new ViewHolderBinder on each call.
        return new ViewHolderBinder((Class<ViewBinding>) (Class) ItemPromotionFeaturesFeatureBinding.class).bind(this.viewHolder);
    }
}
