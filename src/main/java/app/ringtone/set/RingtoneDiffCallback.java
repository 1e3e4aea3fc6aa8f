/*
 * Tells ListAdapter how to diff ringtone rows. Rows are matched by type, changed when the file
 * name differs, and a fixed payload marks such a change as a file-name-only update.
 */
package app.ringtone.set;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.text.StringsKt;

public final class RingtoneDiffCallback extends DiffUtil.ItemCallback<RingtoneItem> {
    @Override
    public boolean areContentsTheSame(RingtoneItem obj, RingtoneItem obj2) {
        RingtoneItem ringtoneItem3 = (RingtoneItem) obj;
        String fileName = ((RingtoneItem) obj2).fileName;
        // The comparison is case-sensitive because ignoreCase is false, so "Song" and "song" count
        // as different contents.
        return StringsKt.equals(ringtoneItem3.fileName, fileName, false);
    }

    @Override
    public boolean areItemsTheSame(RingtoneItem obj, RingtoneItem obj2) {
        RingtoneItem ringtoneItem3 = (RingtoneItem) obj;
        RingtoneItem ringtoneItem4 = (RingtoneItem) obj2;
        // The type alone identifies a row, so a list should hold at most one item per type.
        return ringtoneItem3.type == ringtoneItem4.type;
    }

    @Override
    public Object getChangePayload(RingtoneItem obj, RingtoneItem obj2) {
        // Always returns this constant, which makes RingtoneAdapter take its payload path and
        // redraw only the name.
        return "PAYLOAD_FILE_NAME";
    }
}
