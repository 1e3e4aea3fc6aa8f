package app.feedback2;

import android.view.View;

/**
 * Moves the quiz adapter's single selection to the clicked row and reports the option.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final QuizAdapter adapter;
    public final QuizViewHolder holder;
    public final int optionId;

    public OptionClickListener(QuizAdapter quizAdapter, QuizViewHolder quizViewHolder, int optionId) {
        this.adapter = quizAdapter;
        this.holder = quizViewHolder;
        this.optionId = optionId;
    }

    @Override
    public final void onClick(View view) {
        QuizAdapter quizAdapter = this.adapter;
        // Redraws the previously selected row first so it loses its checked state.
        quizAdapter.notifyItemChanged(quizAdapter.selectedPosition);
        QuizViewHolder quizViewHolder = this.holder;
        // Reads the holder's position at click time, since rows may have moved since binding.
        int position = quizViewHolder.getBindingAdapterPosition();
        quizAdapter.selectedPosition = position;
        quizAdapter.notifyItemChanged(position);
        // Passes the option's resource id and true to the holder's click callback.
        quizViewHolder.itemClickListener.invoke(Integer.valueOf(this.optionId), Boolean.TRUE);
    }
}
