package scope;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The application's own ApplicationInfo, read once from the application context.
 */
public final class ApplicationInfoProvider {
    public final ApplicationInfo applicationInfo;

    public ApplicationInfoProvider(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public static ApplicationInfoProvider create(Context context) {
        return new ApplicationInfoProvider(context.getApplicationInfo());
    }
}
