/*
 * Declares one integer constant, DEFAULT_VALUE, whose value is zero.
 */
package app.ringtone.update;

public final class RenameDialogDefaults {
    public static final int DEFAULT_VALUE = 0;
}
