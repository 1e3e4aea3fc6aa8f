/*
 * Checks that tapping Trim in the editor tab replaces the main container with ChooseAudioFragment.
 * The fragment's config must carry EditFunction.Trim in single-choice selection mode.
 */
package com.zenrolio.audio.editor.ui.main.editor

import android.Manifest
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import app.listing.EditFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The editor tab: a tap on a function opens its flow, the audio chooser for that function. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class EditFunctionListTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun trimOpensTheAudioChooserForTrim() {
        // The permission is granted first; AudioPermissionTest shows that without it the tap asks
        // for the permission instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = EditorScreens.startMainActivity()

        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        // One idle of the main looper is enough here for the fragment change to be committed.
        ShadowLooper.idleMainLooper()

        val shown = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        assertTrue("shown: $shown", shown is ChooseAudioFragment)
        // config is read from the fragment that is shown, so these checks hold only if the tap
        // built it for Trim.
        val config = (shown as ChooseAudioFragment).config
        assertEquals(EditFunction.Trim, config.function)
        assertEquals(ChooseAudioScreenSelectionMode.SingleChoice.INSTANCE, config.selectionMode)
    }
}
