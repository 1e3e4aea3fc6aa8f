package screenmode

import androidx.annotation.StringRes
import app.lazy.CallerApp
import com.audio.editor.music.edit.sound.ringtone.free.R

/** Which app opened the rerecord screen, and the title the screen shows for it. */
enum class ScreenMode(@StringRes val title: Int) {
    EDITOR(R.string.edit_function_rerecord),
    RECORDER(R.string.edit_function_rerecord);

    companion object {
        /** The audio editor opens it as an editor; the sound recorder (or no caller) as a recorder. */
        fun fromCallerApp(callerApp: CallerApp?): ScreenMode =
            if (callerApp == CallerApp.AUDIO_EDITOR) EDITOR else RECORDER
    }
}
