package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Holds only the main fragment it was created for.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainFragment fragment;

    public BottomNavigationListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
