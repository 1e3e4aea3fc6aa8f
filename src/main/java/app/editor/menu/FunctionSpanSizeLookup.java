/*
 * Gives a GridLayoutManager the span width of each position, reading the adapter's current list on
 * every call so it follows list updates.
 */
package app.editor.menu;

import app.listing.NativeAdItem;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FunctionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final FunctionListAdapter adapter;

   public FunctionSpanSizeLookup(FunctionListAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   // Native ad items take two spans, everything else one
   @Override
   public final int getSpanSize(int position) {
      // Position must lie within the current list, or get throws.
      return this.adapter.getCurrentList().get(position) instanceof NativeAdItem ? 2 : 1;
   }
}
