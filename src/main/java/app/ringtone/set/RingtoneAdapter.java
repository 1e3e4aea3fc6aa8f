/*
 * Shows one row per ringtone type, with an icon, a tint, a type label and the chosen file name.
 * List diffs come from RingtoneDiffCallback. A change to an item with the same type arrives as a
 * payload, and the payload overload then rewrites only the file-name text and leaves the icon,
 * tint and label as they were. Row clicks go from RingtoneViewHolder to the dispatcher built in
 * onCreateViewHolder.
 */
package app.ringtone.set;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ListAdapter;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.ItemRingtoneBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import recorder.ui.bindings.DispatchingListener;

/**
 * itemClickListener is stored at construction but is not read anywhere in this class.
 */
public final class RingtoneAdapter extends ListAdapter<RingtoneItem, ViewHolder> {
    public final Function1 itemClickListener;

    public RingtoneAdapter(Function1 function1) {
        // The diff callback treats rows of the same type as one item, so a new file name updates
        // the row in place.
        super(new RingtoneDiffCallback());
        Intrinsics.checkNotNullParameter(function1, "itemClickListener");
        this.itemClickListener = function1;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RingtoneViewHolder ringtoneViewHolder2 = (RingtoneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(ringtoneViewHolder2, "holder");
        Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        RingtoneItem ringtoneItem = (RingtoneItem) obj;
        ItemRingtoneBinding itemRingtoneBinding = ringtoneViewHolder2.binding;
        // Maps ordinal 0 to the ringtone icon, 1 to the notification icon and 2 to the alarm icon.
        // Any higher ordinal throws NoWhenBranchMatchedException.
        int iconOrdinal = ringtoneItem.type.ordinal();
        int iconRes;
        if (iconOrdinal == 0) {
            iconRes = R.drawable.ic_ringtone;
        } else if (iconOrdinal == 1) {
            iconRes = R.drawable.ic_notification;
        } else if (iconOrdinal == 2) {
            iconRes = R.drawable.ic_alarm;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        itemRingtoneBinding.icon.setImageResource(iconRes);
        // Uses the same ordinal order for the tint: 0 green, 1 blue, 2 orange.
        int colorOrdinal = ringtoneItem.type.ordinal();
        int colorRes;
        if (colorOrdinal == 0) {
            colorRes = R.color.function_green;
        } else if (colorOrdinal == 1) {
            colorRes = R.color.function_blue;
        } else if (colorOrdinal == 2) {
            colorRes = R.color.function_orange;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Loads the tint through the row's own context so the current theme applies.
        ColorStateList colorStateList = ringtoneViewHolder2.itemView.getContext().getColorStateList(colorRes);
        Intrinsics.checkNotNullExpressionValue(colorStateList, "getColorStateList(...)");
        itemRingtoneBinding.icon.setImageTintList(colorStateList);
        // Maps the type label in the same order: ringtone, notification, alarm.
        int nameOrdinal = ringtoneItem.type.ordinal();
        int nameRes;
        if (nameOrdinal == 0) {
            nameRes = R.string.ringtone;
        } else if (nameOrdinal == 1) {
            nameRes = R.string.notification;
        } else if (nameOrdinal == 2) {
            nameRes = R.string.alarm;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        itemRingtoneBinding.nameType.setText(nameRes);
        String fileName = ringtoneItem.fileName;
        // isBlank is true for an empty name and for whitespace only. For example, a name of three
        // spaces shows the select_file prompt rather than the spaces.
        if (!StringsKt.isBlank(fileName)) {
            itemRingtoneBinding.nameFile.setText(fileName);
        } else {
            itemRingtoneBinding.nameFile.setText(R.string.select_file);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved.
        View inflate = from.inflate(R.layout.item_ringtone, viewGroup, false);
        if (inflate != null) {
            ItemRingtoneBinding bind = ItemRingtoneBinding.bind(inflate);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            // The holder gets a DispatchingListener built with this adapter and the value 8, and
            // it fires that listener on root-view clicks.
            return new RingtoneViewHolder(bind, new DispatchingListener(this, 8));
        } else {
            throw new IllegalStateException("Required value was null.");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> list) {
        RingtoneViewHolder ringtoneViewHolder2 = (RingtoneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(ringtoneViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With no payloads the default implementation runs, and it calls the two-argument overload
        // for a full bind.
        if (list.isEmpty()) {
            super.onBindViewHolder(ringtoneViewHolder2, i, (List) list);
            return;
        }
        // Payload values are not inspected, and every one leads to the same rewrite of the file
        // name from the current list. With two payloads, for example, the same text is set twice.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            it.next();
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String fileName = ((RingtoneItem) obj).fileName;
            if (!StringsKt.isBlank(fileName)) {
                ringtoneViewHolder2.binding.nameFile.setText(fileName);
            } else {
                ringtoneViewHolder2.binding.nameFile.setText(R.string.select_file);
            }
        }
    }
}
