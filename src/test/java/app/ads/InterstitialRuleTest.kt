package app.ads

import android.os.Bundle
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import adsapi.AdErrorEvent
import ads.AppOpenAdManager
import app.logging2.RecentEventLogger
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.android.billingclient.api.BillingClient
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.recorder.domain.entity.Record
import editor.toolbar.ToolbarMenuHider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The interstitial rule: for an unpaid user the ads start loads an interstitial (AdsManager), and
 * the program asks to show it when a save opens the finish screen, when an edit is left unsaved
 * and when My studio deletes an audio; none loads (the network's stand-in fails), so each request
 * ends in AdsManager's error event and the user goes on. A paid user (the purchase restored as
 * the app starts, after the ads started) is asked for none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class InterstitialRuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Suppress("UNCHECKED_CAST")
    private fun ownedProducts() = BillingClient::class.java.getDeclaredField("testOwnedProducts")
        .apply { isAccessible = true }.get(null) as MutableSet<String>

    @After
    fun tearDown() {
        scope.cancel()
        ownedProducts().clear()
        EditorScreens.closeApp()
    }

    /** The main screen, with the placements of the interstitial show requests that failed from then on. */
    private fun start(): Pair<MainActivity, List<String>> {
        RecentEventLogger.recentEvents.clear()
        val activity = EditorScreens.startMainActivity()
        val failed = mutableListOf<String>()
        (activity.interstitialAdsController as AdsManager).eventsState
            .onEach { failed.add((it as AdErrorEvent).analytics.toString()) }.launchIn(scope)
        return activity to failed
    }

    /** A trim's result, as the trim screen sends it: the finish screen opens. */
    private fun saveTrim(activity: MainActivity, audio: File) {
        val record = Record(0L, Uri.fromFile(audio), audio.nameWithoutExtension, audio.length(), "wav", audio.lastModified(), 500)
        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO", bundleOf("KEY_TRIMMED_AUDIO" to record))
        idleUntil("the finish screen") { activity.supportFragmentManager.fragments.any { it is SavedAudioFragment } }
    }

    @Test
    fun unpaidUserIsAskedAfterSaveUnsavedEditAndDelete() {
        EditorScreens.mountPrimaryStorage()
        val audio = File(StoragePathSettings(app, StorageRoots(app)).selectedDirPath, "Song.wav")
        EditorScreens.writeWav(audio)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        TestMediaStore.add(audio, "Music/Audio Editor/", 500)
        val (activity, failed) = start()
        // The interstitial was loaded and failed (the app's session events, as the debug menu lists them).
        assertTrue(RecentEventLogger.recentEvents.map { it.first.name }.containsAll(listOf("InterstitialAdsRequest", "InterstitialAdsFail")))
        assertEquals(emptyList<String>(), failed)

        saveTrim(activity, audio)
        assertEquals(listOf("FinishScreen"), failed)
        val finish = activity.supportFragmentManager.fragments.filterIsInstance<SavedAudioFragment>().single()
        finish.requireView().findViewById<RedistButton>(R.id.btn_done).button.performClick()
        idleUntil("the main screen") { finish.isRemoving || !finish.isAdded }

        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO_CANCELLED", Bundle.EMPTY)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("FinishScreen", "TrimCancelled"), failed)

        activity.findViewById<View>(R.id.my_studio).performClick()
        val studio = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AudioListFragment>().single()
        fun list() = studio.requireView().findViewById<RecyclerView>(R.id.recycler_audio)
        idleUntil("the audio in My studio") { list() != null && list().childCount > 0 }
        val row = list().findViewHolderForAdapterPosition(0) as AudioItemViewHolder
        row.binding.popupMenuButton.performClick()
        ShadowLooper.idleMainLooper()
        val menu = (((row.bindingLazy as Lazy<*>).value as ToolbarMenuHider).`menuState$delegate` as Lazy<*>).value as PopupMenu
        menu.menu.performIdentifierAction(R.id.delete, 0)
        idleUntil("the audio deleted") { !audio.exists() && list().adapter!!.itemCount == 0 }
        assertEquals(listOf("FinishScreen", "TrimCancelled", "AdsDisplayRequest"), failed)
    }

    /** An app-open ad asked for before the ads start (the debug menu's Show AppOpen) leaves the ads start free to request one. */
    @Test
    fun appOpenAskedBeforeTheAdsStartIsRequestedOnceTheyStart() {
        AppOpenAdManager.initialized = false
        AppOpenAdManager.configuration = null
        AppOpenAdManager.loading = false
        AppOpenAdManager.loadAd()
        start()
        assertTrue(RecentEventLogger.recentEvents.map { it.first.name }.contains("AppOpenAdsRequest"))
    }

    @Test
    fun paidUserIsNeverAsked() {
        ownedProducts().add("com.audio.editor.music.edit.sound.ringtone.free.removeads.forever.base")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val (activity, failed) = start()
        assertFalse(activity.shouldShowAds())

        saveTrim(activity, File(app.getExternalFilesDir(null), "Song.wav").apply { writeBytes(ByteArray(8044)) })
        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO_CANCELLED", Bundle.EMPTY)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), failed)
    }
}
