package app.listing;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The functions of the editor tab, in list order. Switches elsewhere dispatch on the ordinal
 * (0 Trim … 7 Mixer), so the order of the constants must stay as it is. Mixer is not implemented
 * yet: it shows dimmed with the "coming soon" label.
 */
public enum EditFunction implements ButtonState {
    Trim(R.string.trim, R.drawable.ic_function_trim, true),
    Merge(R.string.edit_function_merge, R.drawable.ic_function_merge, true),
    Split(R.string.edit_function_split, R.drawable.ic_function_split, true),
    Rerecord(R.string.edit_function_rerecord, R.drawable.ic_function_rerecord, true),
    Ringtone(R.string.edit_function_ringtone, R.drawable.ic_function_ringtone, true),
    Volume(R.string.change_volume, R.drawable.ic_function_volume, true),
    Speed(R.string.change_speed, R.drawable.ic_function_speed, true),
    Mixer(R.string.edit_function_mixer, R.drawable.ic_function_mixer, false);

    public static final List<ButtonState> LIST_ITEMS = Collections.unmodifiableList(Arrays.asList((ButtonState[]) values()));

    public final int title;
    public final int iconRes;
    public final boolean enabled;

    EditFunction(int title, int iconRes, boolean enabled) {
        this.title = title;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
