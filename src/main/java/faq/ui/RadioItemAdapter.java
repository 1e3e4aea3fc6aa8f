/*
 * Shows a list of strings as single-choice radio rows. Binding checks the row whose index equals
 * selectedIndex and attaches an ItemClickListener of kind 0. On click, that listener calls
 * itemClickedListener, moves selectedIndex to its row, refreshes the old and new rows and passes
 * the new index to itemSelectedListener.
 */
package faq.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import java.util.List;

public final class RadioItemAdapter extends RecyclerView.Adapter {
    public final Function0 itemClickedListener;
    public final List items;
    public final Function1 itemSelectedListener;
    /**
     * Index into items of the checked row, or -1 for none. ItemClickListener, in the same package,
     * writes it directly.
     */
    public int selectedIndex;

    public RadioItemAdapter(List<String> items, Function1 itemSelectedListener, Function0 itemClickedListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemSelectedListener, "itemSelectedListener");
        Intrinsics.checkNotNullParameter(itemClickedListener, "itemClickedListener");
        this.items = items;
        this.itemSelectedListener = itemSelectedListener;
        this.itemClickedListener = itemClickedListener;
        // -1 matches no position, so every row binds unchecked until the first click.
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        MaterialColors.getColor(context, R.attr.colorPrimary, 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RadioItemViewHolder radioItemViewHolder = (RadioItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(radioItemViewHolder, "holder");
        String itemText = (String) this.items.get(i);
        Intrinsics.checkNotNullParameter(itemText, "itemText");
        RadioItemAdapter radioItemAdapter = radioItemViewHolder.adapter;
        // Reads selectedIndex through the holder's adapter, which onCreateViewHolder sets to this
        // adapter.
        boolean checked = i == radioItemAdapter.selectedIndex;
        RadioButton radioButton = radioItemViewHolder.radioButton;
        radioButton.setChecked(checked);
        radioButton.setText(itemText);
        // A fresh listener on each bind captures the current position i, so a recycled holder
        // reports its new row.
        radioButton.setOnClickListener(new ItemClickListener(radioItemAdapter, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The layout's root must be the RadioButton itself, because the inflated view is cast to
        // it directly.
        View inflate = from.inflate(R.layout.item_faq_radio_item, viewGroup, false);
        if (inflate != null) {
            return new RadioItemViewHolder(this, (RadioButton) inflate);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
