/*
 * Singleton trim command with no fields; equality is plain identity.
 */
package app.flow2;

public final class CloseScreenCommand implements TrimViewCommand {
    public static final CloseScreenCommand INSTANCE = new CloseScreenCommand();
}
