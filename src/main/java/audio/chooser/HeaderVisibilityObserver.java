/*
 * Observable delegate for the header adapter's visibility flag; it turns each change into the
 * matching RecyclerView structural notification at position 0.
 */
package audio.chooser;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.properties.ObservableProperty;

public final class HeaderVisibilityObserver extends ObservableProperty {
    public final ChooseAudioHeaderAdapter this$0;


    public HeaderVisibilityObserver(Object value, ChooseAudioHeaderAdapter adapter) {
        super(value);
        this.this$0 = adapter;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean newHeaderVisibility = (Boolean) newValue;
        boolean oldHeaderVisibility = (Boolean) oldValue;
        RecyclerView.Adapter adapter = this.this$0;
        // false to true inserts item 0 and true to false removes it. Assigning the same value
        // again sends nothing, which keeps the adapter's item count and the notifications in step.
        if (!oldHeaderVisibility && newHeaderVisibility) {
            adapter.notifyItemInserted(0);
        } else if (oldHeaderVisibility && !newHeaderVisibility) {
            adapter.notifyItemRemoved(0);
        }
    }
}
