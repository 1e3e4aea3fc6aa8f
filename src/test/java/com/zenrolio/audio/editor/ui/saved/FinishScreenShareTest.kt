/*
 * Checks the three buttons of the finish screen's share row with one saved WAV. The test writes
 * the file into the app's external files folder, installs one target package and opens
 * SavedAudioFragment with a fragment result. The local sent helper clicks a button and waits for
 * the started chooser. It removes the chooser from the started-activity queue and returns the send
 * intent inside it, so each call sees only its own chooser. The middle button starts nothing and
 * shows a toast instead.
 */
package com.zenrolio.audio.editor.ui.saved

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.recorder.domain.entity.Record
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import savedaudio.ui.ShareOptionsViewHolder
import java.io.File

/**
 * The finish screen's share row (after a save, as FinishScreenTest opens it): WhatsApp, installed,
 * gets a send intent of the saved audio's FileProvider uri aimed at its package; Telegram, not
 * installed, gives a toast; More sends it to any app. Each is started through the device's chooser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FinishScreenShareTest {

    /**
     * Closes the app after the test.
     */
    @After
    fun tearDown() = EditorScreens.closeApp()

    @Test
    fun shareRowSendsTheSavedAudio() {
        val context = RuntimeEnvironment.getApplication()
        // A file in the app's external files folder, which the FileProvider serves under the
        // external_files path expected below.
        val audio = EditorScreens.writeWav(File(context.getExternalFilesDir(null), "Trimmed song.wav"))
        // Registers the package that the item_whats_app button aims at, so the app finds it
        // installed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val activity = EditorScreens.startMainActivity()

        val record = Record(0L, Uri.fromFile(audio), "Trimmed song", audio.length(), "wav", audio.lastModified(), 500)
        // Delivers the fragment result under the trim request key, which the test expects to open
        // the finish screen with this record.
        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO", bundleOf("KEY_TRIMMED_AUDIO" to record))
        fun recycler() = activity.supportFragmentManager.fragments.filterIsInstance<SavedAudioFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler)
        // Scans every adapter position for the first share row. Positions that are not laid out
        // give null and are skipped.
        fun shareRow() = (0 until (recycler()?.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { recycler()!!.findViewHolderForAdapterPosition(it) as? ShareOptionsViewHolder }
        idleUntil("the share row on the finish screen") { shareRow() != null }
        fun sent(button: Int): Intent {
            shareRow()!!.itemView.findViewById<android.view.View>(button).performClick()
            // peek leaves the intent queued, and nextStartedActivity below then removes it.
            idleUntil("the share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The send intent wrapped inside the chooser.
            return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        }
        // The file name's space is encoded as %20 in the expected content uri.
        val uri = Uri.parse("content://com.audio.editor.music.edit.sound.ringtone.free.provider.FileProvider/external_files/Trimmed%20song.wav")

        val whatsApp = sent(R.id.item_whats_app)
        assertEquals(Intent.ACTION_SEND, whatsApp.action)
        // The send intent is aimed at the installed package.
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertEquals(uri, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // The package behind this button is not installed, so a toast is shown and no chooser is
        // started.
        shareRow()!!.itemView.findViewById<android.view.View>(R.id.item_telegram).performClick()
        idleUntil("the not-installed toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.toast_app_is_not_installed), ShadowToast.getTextOfLatestToast())

        val more = sent(R.id.item_more)
        assertEquals(Intent.ACTION_SEND, more.action)
        // With no package set, any app that accepts the send intent can take it.
        assertNull(more.`package`)
        assertEquals(uri, more.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
