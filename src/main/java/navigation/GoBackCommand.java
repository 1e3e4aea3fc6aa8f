package navigation;

/**
 * Goes back as the system back button would.
 */
public final class GoBackCommand implements NavigationCommand {
    public static final GoBackCommand instance = new GoBackCommand();

    private GoBackCommand() {
    }
}
