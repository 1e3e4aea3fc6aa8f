package com.zenrolio.audio.editor.ui.main.studio

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My studio's row menu "Share" starts the device's chooser for a send intent whose stream is the
 * app's FileProvider uri of the audio (in a class of its own: FileProvider keeps its roots per process).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class StudioShareTest : StudioRowMenu() {

    @Test
    fun shareStartsAChooserWithTheFileProviderUri() {
        pick(R.id.share)
        waitFor("the share chooser") { shadowOf(studio.requireActivity()).peekNextStartedActivity() != null }
        val chooser = shadowOf(studio.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.audio.editor.music.edit.sound.ringtone.free.provider.FileProvider", uri.authority)
        // The provider serves the saved file under that uri.
        context.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(audio.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(audio.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
