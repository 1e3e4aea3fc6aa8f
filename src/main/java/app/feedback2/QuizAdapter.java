package app.feedback2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists feedback options as checkable rows, each item being a string resource id. Only the row at
 * selectedPosition shows checked, and -1 means none. Each bind attaches an OptionClickListener,
 * which moves the selection and reports the option id through the shared callback.
 */
public final class QuizAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Function2 itemClickListener;
    public int selectedPosition;

    /**
     * When bit 4 of the mask is set, the selection defaults to -1, so no row starts checked.
     */
    public QuizAdapter(List items, Function2 itemClickListener, int selectedPosition, int defaultsMask, DefaultConstructorMarker marker) {
        this(items, itemClickListener, (defaultsMask & 4) != 0 ? -1 : selectedPosition);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuizViewHolder holder = (QuizViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is used both as the text resource and as the id passed on click.
        int intValue = ((Number) this.items.get(position)).intValue();
        ((ItemFeedbackQuizBinding) holder.binding.getValue(holder, QuizViewHolder.delegatedProperties[0])).rootView.setChecked(this.selectedPosition == position);
        ((ItemFeedbackQuizBinding) holder.binding.getValue(holder, QuizViewHolder.delegatedProperties[0])).rootView.setText(holder.view.getContext().getString(intValue));
        // A fresh listener per bind keeps the option id matched to the row's current item.
        holder.itemView.setOnClickListener(new OptionClickListener(holder.adapter, holder, intValue));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflated without attaching to the parent, as RecyclerView adds the view itself.
        View inflate = from.inflate(R.layout.item_feedback_quiz, parent, false);
        if (inflate == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return new QuizViewHolder(this, inflate, this.itemClickListener);
    }

    public QuizAdapter(List<Integer> items, Function2 itemClickListener, int selectedPosition) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedPosition = selectedPosition;
    }
}
