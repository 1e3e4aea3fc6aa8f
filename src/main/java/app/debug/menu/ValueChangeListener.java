/*
 * Callback receiving the host activity and a switch's new value as Object.
 */
package app.debug.menu;

import androidx.fragment.app.FragmentActivity;

public interface ValueChangeListener {
    void onValueChanged(FragmentActivity activity, Object value);
}
