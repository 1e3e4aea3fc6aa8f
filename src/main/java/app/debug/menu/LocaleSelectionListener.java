/*
 * Item-click handler for a locale list dialog. It stores the chosen locale in the static
 * AppContextWrapper.appName, then either relaunches the app or closes the dialog, depending on a
 * restart checkbox in the dialog's view.
 */
package app.debug.menu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import app.context2.AppContextWrapper;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleSelectionListener implements AdapterView.OnItemClickListener {
    public final View view;
    public final FragmentActivity activity;
    public final AlertDialog dialog;

    public LocaleSelectionListener(View view, FragmentActivity activity, AlertDialog dialog) {
        this.view = view;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // position 0 means "system default", i.e. no overridden locale
        if (position == 0) {
            AppContextWrapper.appName = null;
        } else {
            // Other positions index supportedLocales directly, so the list rows must line up with
            // that array, position 0 included.
            AppContextWrapper.appName = DebugMenuFragment.supportedLocales[position];
        }
        // When restart is checked, the launcher intent is started with an added flag and the
        // method returns without dismissing the dialog. checkNotNull throws if the package has no
        // launch intent.
        if (((CheckBox) this.view.findViewById(R.id.restart_application)).isChecked()) {
            FragmentActivity activity = this.activity;
            Intent launchIntentForPackage = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            Intrinsics.checkNotNull(launchIntentForPackage);
            launchIntentForPackage.addFlags(67108864);
            activity.startActivity(launchIntentForPackage);
            return;
        }
        this.dialog.dismiss();
    }
}
