package redist;

import java.util.Arrays;
import java.util.List;

/**
 * What a RedistButton shows: its text, its text with the icon, or a progress indicator. value is
 * the number the state attribute uses in layouts.
 */
public enum ButtonState {
    TEXT(0),
    TEXT_WITH_ICON(1),
    PROGRESS(2);

    public static final List entries = Arrays.asList(values());
    public final int value;

    ButtonState(int value) {
        this.value = value;
    }
}
