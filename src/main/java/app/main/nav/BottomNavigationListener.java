/*
 * Routes bottom bar taps to the main fragment's BottomNavigationController, mapping the tapped
 * menu item to one of the two tabs and asking the controller to switch to it.
 */
package app.main.nav;

import android.view.MenuItem;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.main.BottomNavigationItem;
import com.zenrolio.audio.editor.ui.main.MainFragment;
import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainFragment fragment;

    public BottomNavigationListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    /**
     * Shows the tab of the tapped item; any item but My studio is the editor tab.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        BottomNavigationItem navigationItem = item.getItemId() == R.id.my_studio
                ? BottomNavigationItem.STUDIO : BottomNavigationItem.EDITOR;
        this.fragment.getBottomNavigationController().selectNavigationItem(navigationItem);
        // Returning true tells NavigationBarView to mark the tapped item as selected.
        return true;
    }
}
