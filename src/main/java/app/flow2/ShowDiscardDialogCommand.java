/*
 * Singleton trim command without fields, compared by identity only.
 */
package app.flow2;

public final class ShowDiscardDialogCommand implements TrimViewCommand {
    public static final ShowDiscardDialogCommand INSTANCE = new ShowDiscardDialogCommand();
}
