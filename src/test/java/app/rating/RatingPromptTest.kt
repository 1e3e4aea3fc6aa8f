package app.rating

import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The rating prompt's rule as the main screen applies it on resume: not on a first launch; on the
 * fifth launch, two days after the first, EmpowerRatingScreen opens and the showing is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RatingPromptTest {

    private var started: ActivityController<MainActivity>? = null

    /** One AudioEditorApp per process (AnalyticsHub.instance, InAppPurchaseManager.instance): let go of it. */
    @After
    fun closeApp() {
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        analytics.AnalyticsHub.instance = null
        billing2.InAppPurchaseManager.instance = null
    }

    @Test
    fun ratingPromptOpensOnTheFifthLaunchAfterTwoDays() {
        EditorScreens.removeLooperGuard()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = started!!.get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val ratingSettings = AppRatingSettings((activity.application as RatingConfigProvider).ratingConfig.persistenceScope)

        // First launch: no prompt.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(ratingSettings.preferences.getBoolean2("RATING_SCREEN_DISPLAYED", false))

        // The app's launch record: five launches, the first three days ago; the main screen resumes.
        val launches = ApplicationDelegateBase.getServices()
        launches.putInt2(5, "application.launchCount")
        launches.putLong2("application.firstLaunchTime", System.currentTimeMillis() - 3 * 86_400_000L)
        started!!.pause().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val prompt = shadowOf(activity).nextStartedActivity
        assertEquals(EmpowerRatingScreen::class.java.name, prompt?.component?.className)
        assertTrue(ratingSettings.preferences.getBoolean2("RATING_SCREEN_DISPLAYED", false))
        assertEquals(1, ratingSettings.preferences.getInt2(0, "RATING_SHOW_COUNT"))
    }
}
