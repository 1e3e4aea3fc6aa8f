/*
 * RecyclerView adapter that shows a list of purchase features, one row per entry, each with a
 * title and a summary. onCreateViewHolder inflates the row layout and wraps it in a holder.
 * onBindViewHolder fills that holder's binding from the feature at the given position.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.databinding.ItemPurchaseFeatureBinding;

import java.util.List;

public final class PurchaseFeaturesAdapter
    extends RecyclerView.Adapter<PurchaseFeatureViewHolder> {

    /**
     * Stored as passed, not copied, so the item count follows the list's current size.
     */
    public final List<PurchaseFeature> features;

    public PurchaseFeaturesAdapter(List<PurchaseFeature> features) {
        this.features = features;
    }

    @Override
    public void onBindViewHolder(
            PurchaseFeatureViewHolder holder,
            int position) {
        // The binding is read through the holder's delegated property
        ItemPurchaseFeatureBinding binding =
                (ItemPurchaseFeatureBinding) holder.binding.getValue(
                        holder, PurchaseFeatureViewHolder.delegatedProperties[0]);
        binding.titleView.setText(
                features.get(position).title);
        // The binding is fetched a second time through the same property to set the summary.
        ItemPurchaseFeatureBinding binding2 =
                (ItemPurchaseFeatureBinding) holder.binding.getValue(
                        holder, PurchaseFeatureViewHolder.delegatedProperties[0]);
        binding2.summaryView.setText(
                features.get(position).summary);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public PurchaseFeatureViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        int layoutId = R.layout.item_purchase_feature;
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView adds the row itself.
        View itemView =
                inflater.inflate(layoutId, parent, false);
        if (itemView == null) {
            throw new IllegalStateException(
                    "Required value was null.");
        }
        return new PurchaseFeatureViewHolder(itemView);
    }
}
