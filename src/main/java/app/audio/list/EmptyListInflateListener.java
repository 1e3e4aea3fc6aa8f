/*
 * Fills in the empty-list placeholder when its ViewStub inflates, setting the TextView
 * empty_list_description to the studio empty-list message. The inflated layout must contain that
 * view, or setText fails on null.
 */
package app.audio.list;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

public final class EmptyListInflateListener implements android.view.ViewStub.OnInflateListener {
    @Override
    public final void onInflate(ViewStub stub, View view) {
        int defaultIndex = AudioListFragment.DEFAULT_INDEX;
        ((TextView) view.findViewById(R.id.empty_list_description)).setText(R.string.message_my_studio_empty_list_description);
    }
}
