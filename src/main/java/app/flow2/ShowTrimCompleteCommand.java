/*
 * Singleton command with no data; equality falls back to identity.
 */
package app.flow2;

public final class ShowTrimCompleteCommand implements TrimViewCommand {
    public static final ShowTrimCompleteCommand INSTANCE = new ShowTrimCompleteCommand();
}
