package com.zenrolio.recorder.feature.split

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog
import com.zenrolio.recorder.domain.entity.Record
import app.listing.EditFunction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The device's media index (authority "media") as far as the save folder's listing asks it: a
 * device indexes each file written to shared storage, so `relative_path = ?` lists that folder's files
 * (paths relative to the primary volume, whose root holds the app's Android/data folder).
 */
class MediaIndex : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA))
        if (selection != "relative_path = ?") return cursor
        File(context!!.getExternalFilesDir(null)!!.path.substringBefore("/Android/"), args!![0]).listFiles()?.forEach { file ->
            cursor.addRow(cursor.columnNames.map { if (it == MediaStore.MediaColumns.DATA) file.path else if (it == MediaStore.MediaColumns.DISPLAY_NAME) file.name else 0 })
        }
        return cursor
    }
}

/**
 * Split: the file chosen for Split opens the split screen; the split point set to 1 s in its time
 * dialog, Save writes the 1 s and the 3 s part of a 4 s audio and the finish screen shows both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SplitAudioTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun splitWritesTheTwoPartsAndOpensTheFinishScreen() {
        val fm = saveSplit(EditorScreens.sine(4), 1).supportFragmentManager
        val config = BundleCompat.getParcelable(fm.findFragmentById(R.id.fragment_container_main)!!.arguments!!,
            "KEY_SAVED_AUDIO_SCREEN_CONFIG", SavedAudioConfig::class.java)!!
        assertEquals(EditFunction.Split, config.editFunction)
        val parts = config.audios.map { (it as Record).uri.path!! }
        println("Split parts: ${config.audios}")
        assertEquals(2, parts.size)
        assertEquals(1.0, EditorScreens.seconds(parts[0]), 0.05)
        assertEquals(3.0, EditorScreens.seconds(parts[1]), 0.05)
    }

    @Test
    fun theSplitHandleTakesADragBesideItsLine() {
        val split = openSplit(EditorScreens.sine(4))
        val histogram = split.binding.histogram
        val label = split.binding.timeControls.timeLabel
        val before = label.text.toString()
        // The finger lands 20 dp right of the handle's line, within its reach, and drags 60 px right.
        val x = histogram.sliderState.rect.centerX() + 20 * histogram.resources.displayMetrics.density
        val y = histogram.sliderState.rect.centerY()
        fun touch(action: Int, dx: Float) = histogram.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, y, 0))
        assertTrue(touch(MotionEvent.ACTION_DOWN, 0f))
        touch(MotionEvent.ACTION_MOVE, 30f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        touch(MotionEvent.ACTION_UP, 60f)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertNotEquals(before, label.text.toString())
    }

    companion object {
        /**
         * Split as a user does it: the chooser's file browser picks [input], the split time is set to
         * [second] s in its time dialog, Save; returns the activity once the finish screen shows.
         */
        fun saveSplit(input: File, second: Int): MainActivity {
            val split = openSplit(input)
            val activity = split.requireActivity() as MainActivity
            val fm = activity.supportFragmentManager

            // The split time opens the time dialog: [second] s, OK; then Save (the save button's inner button takes the tap).
            split.binding.timeControls.timeLabel.performClick()
            idleUntil("the time dialog") { split.childFragmentManager.findFragmentByTag("TimeInputDialog") != null }
            val dialog = split.childFragmentManager.findFragmentByTag("TimeInputDialog") as TimeInputDialog
            dialog.binding.minutesEditText.setIntValue(0)
            dialog.binding.secondsEditText.setIntValue(second)
            dialog.binding.centisEditText.setIntValue(0)
            (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

            split.binding.saveButton.button.performClick()
            idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }
            return activity
        }

        /** Split as a user opens it: the chooser's file browser picks [input]; returns the split screen once it shows. */
        fun openSplit(input: File): SplitAudioFragment {
            EditorScreens.mediaDurations()
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
            EditorScreens.documentPicker()
            EditorScreens.freeStorage()
            Robolectric.buildContentProvider(MediaIndex::class.java).create("media")
            val activity = EditorScreens.startMainActivity()
            val fm = activity.supportFragmentManager

            // Editor tab: Split opens the chooser, whose file browser row starts the document picker.
            EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Split")!!).performClick()
            idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
            activity.findViewById<View>(R.id.item_file_browser).performClick()
            idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
            idleUntil("the split screen") { fm.findFragmentById(R.id.fragment_container_main) is SplitAudioFragment }
            val split = fm.findFragmentById(R.id.fragment_container_main) as SplitAudioFragment
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            return split
        }
    }
}
