package com.zenrolio.recorder.feature.trim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The trim screen's time dialogs: the end's reset fills in the audio's length, and a time typed
 * past the end puts the end picker at the end and the start picker the least selection (0.5 s of a
 * 4 s audio) before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class TrimTimeInputTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun timesPastTheEndStopAtTheEnd() {
        EditorScreens.mediaDurations()
        val input = EditorScreens.sine(4)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the trim screen") { fm.findFragmentById(R.id.fragment_container_main) is TrimFragment2 }
        val trim = fm.findFragmentById(R.id.fragment_container_main) as TrimFragment2
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val state = trim.viewModel.savedStateHelper
        trim.binding.endTrimTimeView.minusButton.performClick()
        idleUntil("the end at 3 s") { state.trimEnd == 3000 }

        /** The time dialog that a tap on [time] opens. */
        fun timeDialog(time: View): TimeInputDialog {
            time.performClick()
            fun shown() = (fm.fragments + trim.childFragmentManager.fragments).filterIsInstance<TimeInputDialog>().firstOrNull { it.dialog?.isShowing == true }
            idleUntil("the time dialog") { shown() != null }
            return shown()!!
        }
        fun ok(dialog: TimeInputDialog) = (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val end = timeDialog(trim.binding.endTrimTimeView)
        end.binding.resetButton.performClick()
        assertEquals(4, end.binding.secondsEditText.intValue)
        end.binding.secondsEditText.setIntValue(9)
        ok(end)
        idleUntil("the end at 4 s") { state.trimEnd == 4000 }

        val start = timeDialog(trim.binding.startTrimTimeView)
        start.binding.secondsEditText.setIntValue(9)
        ok(start)
        idleUntil("the start at 3.5 s") { state.trimStart == 3500 }
    }
}
