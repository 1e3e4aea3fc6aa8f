/*
 * Stateless singleton command, compared by reference since equals is inherited.
 */
package app.flow2;

public final class ShowTutorialCommand implements TrimViewCommand {
    public static final ShowTutorialCommand INSTANCE = new ShowTutorialCommand();
}
