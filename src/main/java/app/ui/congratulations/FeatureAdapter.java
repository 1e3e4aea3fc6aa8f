/*
 * RecyclerView adapter that shows a list of strings, one row per item. onCreateViewHolder inflates
 * item_congratulations_feature into a FeatureViewHolder, and onBindViewHolder puts items[position]
 * into that row's featureText through the holder's binding delegate.
 */
package app.ui.congratulations;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ItemCongratulationsFeatureBinding;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference and getItemCount reads its size on each call, so changes to it
     * need a notify call on the adapter.
     */
    public final List<String> items;

    public FeatureAdapter(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeatureViewHolder featureViewHolder = (FeatureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(featureViewHolder, "holder");
        KProperty property = FeatureViewHolder.$$delegatedProperties[0];
        ((ItemCongratulationsFeatureBinding) featureViewHolder.binding.getValue(featureViewHolder, property)).featureText.setText(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // row itself later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_congratulations_feature, viewGroup, false);
        if (view == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return new FeatureViewHolder(view);
    }
}
