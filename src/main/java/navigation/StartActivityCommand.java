package navigation;

import android.content.Intent;

/**
 * Starts the activity that the intent names.
 */
public final class StartActivityCommand implements NavigationCommand {
    public final Intent intent;

    public StartActivityCommand(Intent intent) {
        this.intent = intent;
    }

    public final Intent getIntent() {
        return intent;
    }
}
