package navigation;

/**
 * A request to the host activity's navigator: show a fragment, start an activity or go back.
 */
public interface NavigationCommand {
}
