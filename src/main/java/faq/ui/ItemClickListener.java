/*
 * Routes a click on a list row to its adapter, using the row position fixed when the listener was
 * created.
 */
package faq.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.selection.SelectableOptionAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Either a RadioItemAdapter (kind 0) or a SelectableOptionAdapter (other kinds). It is cast by
     * kind on each click, so a mismatch throws ClassCastException.
     */
    public final RecyclerView.Adapter holder;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
    }

    // The kind tells which adapter the clicked item belongs to.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RadioItemAdapter radioItemAdapter = (RadioItemAdapter) this.holder;
                radioItemAdapter.itemClickedListener.invoke();
                // The old row is refreshed before selectedIndex moves, so it rebinds unchecked;
                // the new row then rebinds checked. The selection callback receives the position
                // as an Integer.
                radioItemAdapter.notifyItemChanged(radioItemAdapter.selectedIndex);
                radioItemAdapter.selectedIndex = this.position;
                radioItemAdapter.notifyItemChanged(this.position);
                radioItemAdapter.itemSelectedListener.invoke(Integer.valueOf(this.position));
                return;
            default:
                ((SelectableOptionAdapter) this.holder).onOptionClickListener.invoke(this.position);
                return;
        }
    }
}
