/*
 * Static wrappers around platform calls: two read SDK extension versions and one replaces a
 * SeekBar's state description. These APIs are missing on older Android releases, so callers need
 * to check the device level first.
 */
package recorder.ui.bindings;

import android.os.ext.SdkExtensions;
import android.widget.SeekBar;

public abstract class SdkCompat {
    // SdkExtensions.AD_SERVICES
    private static final int EXTENSION_1000000 = 1000000;
    // Build.VERSION_CODES.S
    private static final int EXTENSION_31 = 31;

    public static int getExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(EXTENSION_31);
    }

    public static void clearStateDescription(SeekBar seekBar) {
        seekBar.setStateDescription("");
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(EXTENSION_1000000);
    }
}
