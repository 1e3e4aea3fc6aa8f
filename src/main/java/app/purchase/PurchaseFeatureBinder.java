/*
 * Kotlin function that creates a ViewHolderBinder for ItemPurchaseFeatureBinding and binds the
 * view holder captured at construction. The argument passed to invoke is not used, so the result
 * always comes from that stored holder.
 */
package app.purchase;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.databinding.ItemPurchaseFeatureBinding;

import app.viewbinding2.ViewHolderBinder;

import kotlin.jvm.functions.Function1;

public final class PurchaseFeatureBinder implements Function1 {
    public final RecyclerView.ViewHolder holder;

    public PurchaseFeatureBinder(RecyclerView.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final Object invoke(Object viewHolder) {
        return (new ViewHolderBinder((Class) ItemPurchaseFeatureBinding.class)).bind(holder);
    }
}
