package app.feedback2;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBinder;
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Creates the quiz row binding for the holder captured at construction. The argument is only
 * null-checked, and the binding always comes from that captured holder.
 */
public final class QuizBindingCreator implements Function1 {
    public final RecyclerView.ViewHolder holder;

    public QuizBindingCreator(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ViewHolderBinder((Class<ViewBinding>) (Class) ItemFeedbackQuizBinding.class).bind(this.holder);
    }
}
