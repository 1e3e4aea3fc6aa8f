/*
 * Reads two typed values with the class-checked getters: the selected bottom-navigation item from
 * a Bundle and a callback Messenger from an Intent.
 */
package app.crashreport.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

import java.io.Serializable;

import app.main.nav.BottomNavItem;

public abstract class ExtrasReader {
    public static Serializable a(Bundle bundle) {
        return bundle.getSerializable("KEY_BOTTOM_NAVIGATION_SELECTED_ITEM", BottomNavItem.class);
    }

    public static Object b(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
