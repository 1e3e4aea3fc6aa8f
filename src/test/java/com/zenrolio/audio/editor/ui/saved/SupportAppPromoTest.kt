/*
 * Checks that the save counter in the "promo_preferences" file decides when the promo dialog is
 * shown. Each test seeds the counter and then starts the main activity. It then calls saveAndDone
 * once per save: that call reaches the finish screen, taps Done, and collects any dialog the main
 * screen started. The count, the last show time and the last save count to show the promo are the
 * shared state read back after each save. Owned products are set through a static field, so
 * tearDown empties it.
 */
package com.zenrolio.audio.editor.ui.saved

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingClient
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import com.zenrolio.recorder.domain.entity.Record
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The support-app promo's rule (SupportAppPromoPolicy): the finish screen's Done counts the saves;
 * at the fifth, for an unpaid user, the main screen shows the promo dialog (InteractionDialog) and
 * stores its showing; not at the fourth, and never for a user who bought remove-ads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SupportAppPromoTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is Context.MODE_PRIVATE; seeding this file before startMainActivity sets the counter
     * the app reads on the next save.
     */
    private val promoPrefs = app.getSharedPreferences("promo_preferences", 0)

    @Suppress("UNCHECKED_CAST")
    private fun ownedProducts() = BillingClient::class.java.getDeclaredField("testOwnedProducts")
        .apply { isAccessible = true }.get(null) as MutableSet<String>

    @After
    fun tearDown() {
        // A static field can outlive one test, so a purchase added here would otherwise leave the
        // next test as a paid user.
        ownedProducts().clear()
        EditorScreens.closeApp()
    }

    /** Saves one audio as an edit does (its result opens the finish screen), taps Done; the promo dialog it leads to, if any. */
    private fun saveAndDone(activity: MainActivity): InteractionDialogConfig? {
        // A real file, so the Record's size and modification time are read from disk.
        val audio = File(app.getExternalFilesDir(null), "Song.wav").apply { writeBytes(ByteArray(8044)) }
        val record = Record(0L, Uri.fromFile(audio), "Song", audio.length(), "wav", audio.lastModified(), 500)
        // Posts the result an edit's save posts; its listener opens the finish screen.
        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO", bundleOf("KEY_TRIMMED_AUDIO" to record))
        // Re-queried on each call because the fragment is added and then removed; singleOrNull
        // gives null for none or more than one.
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<SavedAudioFragment>().singleOrNull()?.view
        EditorScreens.idleUntil("the finish screen") { screen() != null }
        screen()!!.findViewById<RedistButton>(R.id.btn_done).button.performClick()
        EditorScreens.idleUntil("the main screen") { screen() == null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Drains every started activity until nextStartedActivity gives null, so the next call
        // sees only activities started after this one.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // Null when no InteractionDialog was started, or when more than one was.
        return started.singleOrNull { it.component?.className == InteractionDialog::class.java.name }
            ?.getParcelableExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG")
    }

    @Test
    fun unpaidUserGetsThePromoAtTheFifthSave() {
        // Seeded at 3: the first save makes 4 and shows nothing, the second makes 5 and shows the
        // promo.
        promoPrefs.edit().putInt("KEY_SAVE_COUNT", 3).commit()
        val activity = EditorScreens.startMainActivity()

        assertNull(saveAndDone(activity))
        // The default of 0 means no showing was stored.
        assertEquals(0L, promoPrefs.getLong("KEY_LAST_SHOW_TIME", 0L))

        val promo = saveAndDone(activity)
        assertEquals("Thank you!", promo?.title.toString())
        assertEquals(5, promoPrefs.getInt("KEY_SAVE_COUNT", 0))
        // The show time is stored after the dialog starts, so the test polls instead of asserting
        // at once.
        EditorScreens.idleUntil("the promo's showing stored") { promoPrefs.getLong("KEY_LAST_SHOW_TIME", 0L) > 0L }
        assertEquals(5, promoPrefs.getInt("KEY_LAST_SAVE_COUNT_TO_SHOW_PROMO", 0))
    }

    @Test
    fun paidUserGetsNoPromo() {
        ownedProducts().add("com.audio.editor.music.edit.sound.ringtone.free.removeads.forever.base")
        // Runs the androidx.startup initializers, as happens when the app's process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Seeded at 4, so this one save is the fifth, the point where an unpaid user gets the
        // promo.
        promoPrefs.edit().putInt("KEY_SAVE_COUNT", 4).commit()
        val activity = EditorScreens.startMainActivity()
        assertTrue(!activity.shouldShowAds())

        assertNull(saveAndDone(activity))
        // The counter still moves to 5 for a paid user; only the showing is skipped.
        assertEquals(5, promoPrefs.getInt("KEY_SAVE_COUNT", 0))
        assertEquals(0L, promoPrefs.getLong("KEY_LAST_SHOW_TIME", 0L))
    }
}
