/*
 * Recolours the system navigation bar after each back-stack change so that it matches the screen
 * on top. The last fragment in the activity's fragment manager list selects a theme colour
 * attribute. That attribute is resolved against the activity and applied to its window.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.MaterialColors;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.MainActivity;
import com.zenrolio.audio.editor.ui.about.AboutFragment;
import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;
import com.zenrolio.audio.editor.ui.settings.SettingsFragment;

import java.util.List;

public final class NavBarColorListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    public NavBarColorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        int i = MainActivity.DEFAULT_FLAGS;
        MainActivity companion = this.activity;
        List fragments = companion.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Fragment fragment = (Fragment) CollectionsKt.lastOrNull(fragments);
        // An empty fragment list leaves the current navigation bar colour unchanged.
        if (fragment != null) {
            // Navigation bar follows the background floor of the topmost fragment
            int color;
            if (fragment instanceof SettingsFragment || fragment instanceof AboutFragment) {
                color = R.attr.backgroundFloor1;
            }
            else if (fragment instanceof SetRingtoneFragment || fragment instanceof SavedAudioFragment) {
                color = R.attr.backgroundFloor2;
            }
            else {
                // Any fragment other than the four listed above falls back to backgroundFloor3.
                color = R.attr.backgroundFloor3;
            }
            // MaterialColors returns the fallback 0, a fully transparent colour, when the
            // attribute is not defined in the activity's theme.
            companion.getWindow().setNavigationBarColor(MaterialColors.getColor(companion, color, 0));
        }
    }
}
