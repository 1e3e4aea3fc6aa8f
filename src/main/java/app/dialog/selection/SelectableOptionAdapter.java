/*
 * RecyclerView adapter that shows SelectableOption items as radio-button rows. onCreateViewHolder
 * inflates a row and wraps it in SelectableOptionViewHolder. onBindViewHolder copies one option's
 * title, description, selection and indicator flag into that holder's binding, then sets the row's
 * minimum height and click handler. Clicks go through an ItemClickListener built from this adapter
 * and the row position.
 */
package app.dialog.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.SelectableRadioButtonBinding;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOption;

import faq.ui.ItemClickListener;

import java.util.List;

public final class SelectableOptionAdapter extends RecyclerView.Adapter {
    /**
     * Read by position on each bind; the caller's list is kept, not copied.
     */
    public final List options;
    public final Function1 onOptionClickListener;

    public SelectableOptionAdapter(List<SelectableOption> options, Function1 onOptionClickListener) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onOptionClickListener, "onOptionClickListener");
        this.options = options;
        this.onOptionClickListener = onOptionClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectableOptionViewHolder holder = (SelectableOptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableOption selectableOption = (SelectableOption) this.options.get(position);
        Intrinsics.checkNotNullParameter(selectableOption, "item");
        KProperty property = SelectableOptionViewHolder.bindingProperties[0];
        // The binding is fetched through the holder's delegate, using the shared KProperty at
        // index 0.
        SelectableRadioButtonBinding binding = (SelectableRadioButtonBinding) holder.binding$delegate.getValue(holder, property);
        binding.title.setText(selectableOption.title);
        TextView descriptionView = binding.description;
        String description = selectableOption.description;
        descriptionView.setText(description);
        // 0 is View.VISIBLE and 8 is View.GONE, so a blank description (empty or only whitespace)
        // hides the text view and it takes no space.
        descriptionView.setVisibility(!StringsKt.isBlank(description) ? 0 : 8);
        // Rows with a description get the taller minimum height; a description of "   " counts as
        // blank and gets the plain one.
        int minHeight = !StringsKt.isBlank(description)
                ? ((Number) holder.minHeightWithDesc$delegate.getValue()).intValue()
                : ((Number) holder.minHeight$delegate.getValue()).intValue();
        binding.root.setMinHeight(minHeight);
        binding.radioButton.setChecked(selectableOption.isSelected);
        // The pro label shows only when indicatorVisible is true.
        binding.proFeatureLabel.setVisibility(!selectableOption.indicatorVisible ? 8 : 0);
        // The listener keeps the position as it was at this bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Object properties = SelectableOptionViewHolder.bindingProperties;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params of the row's root apply.
        View inflate = from.inflate(R.layout.selectable_radio_button, viewGroup, false);
        if (inflate != null) {
            return new SelectableOptionViewHolder(inflate);
        }
        // Reached only when inflate returns null.
        throw new IllegalStateException("Required value was null.");
    }
}
