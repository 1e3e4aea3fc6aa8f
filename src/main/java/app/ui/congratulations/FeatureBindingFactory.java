/*
 * Function that builds the row binding for a captured view holder. invoke null-checks its argument
 * but binds the holder given to the constructor, creating a new ViewHolderBinder for
 * ItemCongratulationsFeatureBinding on each call.
 */
package app.ui.congratulations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ItemCongratulationsFeatureBinding;

public final class FeatureBindingFactory implements Function1 {
    public final RecyclerView.ViewHolder holder;

    public FeatureBindingFactory(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RecyclerView.ViewHolder) obj, "it");
        return new app.viewbinding2.ViewHolderBinder((Class<androidx.viewbinding.ViewBinding>) (Class) ItemCongratulationsFeatureBinding.class).bind(this.holder);
    }
}
