/*
 * Holds a single public int constant, value, set to zero.
 */
package app.choose;

public final class ChooseAudioDefaults {

    public static final int value = 0;
}
