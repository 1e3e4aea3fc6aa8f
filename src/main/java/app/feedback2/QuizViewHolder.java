/*
 * Holds one feedback quiz row, its adapter and the shared click callback. Its binding is a
 * delegated property built through QuizBindingCreator. The static property reference is what the
 * adapter passes when reading that binding.
 */
package app.feedback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBindingProperty;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class QuizViewHolder extends RecyclerView.ViewHolder {
    /**
     * Index 0 is the reference to the binding property, used as the key for getValue.
     */
    public static final KProperty[] delegatedProperties;
    public final ViewHolderBindingProperty binding;
    public final QuizAdapter adapter;
    public final View view;
    public final Function2 itemClickListener;

    static {
        KProperty bindingPropertyReference = Reflection.property1(new PropertyReference1Impl(QuizViewHolder.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/databinding/ItemFeedbackQuizBinding;", 0));
        delegatedProperties = new KProperty[]{bindingPropertyReference};
    }

    public QuizViewHolder(QuizAdapter quizAdapter, View view, Function2 itemClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.adapter = quizAdapter;
        this.view = view;
        this.itemClickListener = itemClickListener;
        // Created last, after the other fields are set, so the creator receives a fully set-up
        // holder.
        this.binding = new ViewHolderBindingProperty(new QuizBindingCreator(this));
    }
}
