package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row click listener. Kind 6, the one the app builds (RingtoneViewHolder), hands the holder's
 * adapter position to the listener, which looks the row's item up.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;
    public final RecyclerView.ViewHolder holder;

    public ClickDispatcher(int kind, Function1 listener, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(holder.getBindingAdapterPosition());
    }
}
