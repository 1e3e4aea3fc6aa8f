/*
 * Row holder for the selectable option list. It creates a lazily resolved view binding and two
 * lazy minimum heights, one for rows without a description and one for rows with one. Each height
 * reads its resource only on first access.
 */
package app.dialog.selection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.viewbinding2.ViewHolderBindingProperty;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class SelectableOptionViewHolder extends RecyclerView.ViewHolder {
    public final ViewHolderBindingProperty binding$delegate;
    public final Lazy minHeight$delegate;
    public final Lazy minHeightWithDesc$delegate;
    /**
     * Single KProperty describing the binding; the adapter passes element 0 to the binding
     * delegate's getValue.
     */
    public static final KProperty[] bindingProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectableOptionViewHolder.class, "binding",
                "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/SelectableRadioButtonBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public SelectableOptionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The factory captures this holder, so the binding is made from this holder's item view.
        HolderBindingFactory bindingFactory = new HolderBindingFactory(this);
        this.binding$delegate = new ViewHolderBindingProperty(bindingFactory);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Lazy, so each holder reads this dimension only the first time its value is requested.
        this.minHeight$delegate = LazyKt.lazy(new MinHeightProvider(context, R.dimen.selectable_item_min_height));
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.minHeightWithDesc$delegate = LazyKt.lazy(new MinHeightWithDescProvider(context2, R.dimen.selectable_item_with_desc_min_height));
    }
}
