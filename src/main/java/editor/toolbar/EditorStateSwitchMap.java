package editor.toolbar;

import state.EditorState;

/**
 * The array is sized to the enum; only index 1 is set, and every other entry stays 0.
 */
public abstract class EditorStateSwitchMap {
    public static final int[] $SwitchMap$state$EditorState;

    static {
        int[] mapping = new int[EditorState.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError if it no longer exists.
            EditorState active = EditorState.ACTIVE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$state$EditorState = mapping;
    }
}
