/*
 * Holds one radio row: the RadioButton, which is also the item view, and the adapter whose
 * selectedIndex decides whether the row binds checked.
 */
package faq.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioItemViewHolder extends RecyclerView.ViewHolder {
    public final RadioItemAdapter adapter;
    public final RadioButton radioButton;

    public RadioItemViewHolder(RadioItemAdapter radioItemAdapter, RadioButton radioButton) {
        super(radioButton);
        Intrinsics.checkNotNullParameter(radioButton, "radioButton");
        this.adapter = radioItemAdapter;
        this.radioButton = radioButton;
    }
}
