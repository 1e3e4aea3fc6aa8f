/*
 * View-binding delegate for RecyclerView view holders: the lifecycle owner that the base property
 * relies on is taken from the holder's itemView tree.
 */
package app.viewbinding2;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import app.viewbinding.ViewBindingPropertyBase;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderBindingProperty extends ViewBindingPropertyBase {
    public ViewHolderBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override
    public final LifecycleOwner getLifecycleOwner(Object obj) {
        RecyclerView.ViewHolder thisRef = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        View view = thisRef.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Walks up from itemView and returns null when no lifecycle owner is set on it or on any
        // of its ancestors, for example before the item is attached.
        return ViewTreeLifecycleOwner.get(view);
    }
}
