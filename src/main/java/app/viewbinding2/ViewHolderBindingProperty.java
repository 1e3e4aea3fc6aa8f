package app.viewbinding2;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding property for a view holder. The holder is the owner, but the result comes from its
 * itemView.
 */
public final class ViewHolderBindingProperty extends I1.a_2 {
    public ViewHolderBindingProperty(Function1 viewBinder) {
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        super(viewBinder);
    }

    @Override
    public final F_2 a(Object obj) {
        // Any owner other than a RecyclerView.ViewHolder fails here with ClassCastException.
        RecyclerView.ViewHolder thisRef = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        View view = thisRef.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return m0_2.d(view);
    }
}
