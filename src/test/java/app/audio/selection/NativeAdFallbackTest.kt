package app.audio.selection

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdPlacement
import app.ads.NativeAdsController
import app.audio.studio.AudioItem
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * My studio's native ad, unpaid: opening the tab asks the native ads for the studio's ad
 * (AE_STUDIO_LIST_ITEM); the ad network loads none (its stand-in fails), so the controller stores
 * no ad for the placement and the list (AudioListController.updateState) holds only the saved
 * audio, with no ad row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class NativeAdFallbackTest {

    @After
    fun tearDown() = EditorScreens.closeApp()

    @Test
    fun failedNativeAdLeavesNoAdRowInMyStudio() {
        val context = RuntimeEnvironment.getApplication()
        EditorScreens.mountPrimaryStorage()
        val audio = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath, "Studio song.wav")
        EditorScreens.writeWav(audio)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        TestMediaStore.add(audio, "Music/Audio Editor/", 500)

        val activity = EditorScreens.startMainActivity()
        // The native ads' notices: each placement whose show ended (shown, failed or refused).
        val controller = activity.nativeAdController as NativeAdsController
        val heard = mutableListOf<Any?>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { controller.stateFlow.collect { heard += it } }
        activity.findViewById<View>(R.id.my_studio).performClick()

        val studio = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AudioListFragment>().single()
        fun list() = studio.requireView().findViewById<RecyclerView>(R.id.recycler_audio)
        idleUntil("the studio's native ad asked for and failed") {
            AdPlacement.AE_STUDIO_LIST_ITEM in heard && list() != null && list().adapter!!.itemCount > 0
        }
        listening.cancel()
        assertFalse(controller.getConfigsByPlacement().containsKey(AdPlacement.AE_STUDIO_LIST_ITEM))
        val items = (list().adapter as ListAdapter<*, *>).currentList
        assertEquals(listOf("Studio song"), items.map { (it as AudioItem).name })
    }
}
