/*
 * Declares callbacks for a service connection, given its ComponentName and IBinder, for
 * authentication success or failure, for connection failure, and onOdtUnsupported.
 */
package ignite;

import android.content.ComponentName;
import android.os.IBinder;

public interface AuthCallback {
    void onIgniteServiceConnected(ComponentName componentName, IBinder iBinder);

    void onIgniteServiceAuthenticated(String result);

    void onIgniteServiceAuthenticationFailed(String error);

    void onIgniteServiceConnectionFailed(String error);

    void onOdtUnsupported();
}
