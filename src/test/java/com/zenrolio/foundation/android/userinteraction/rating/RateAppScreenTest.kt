/*
 * Drives the rating screen through its star views and its button, which is read from the screen as
 * a Lazy and cast to RedistButton, then reads what the screen started from its shadow. The first
 * test keeps an ActivityController for the main activity so tear-down can pause, stop and destroy
 * it before closing the app. It writes the launch count and first-launch time through the
 * services, then pauses and resumes the main activity so it checks again. Both tests give the
 * shadow package manager a resolve info for the store intent, so a lookup of that intent finds a
 * store activity.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import app.rating.AppRatingSettings
import app.rating.RatingIntentFactory
import app.rating.RatingValue
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The rate-the-app screen as the main screen opens it (RatingPromptTest: when): five stars send
 * the user to the app's store page, two stars to the feedback screen with the rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RateAppScreenTest {

    /**
     * Null until the first test builds the main activity; the second test leaves it null.
     */
    private var started: ActivityController<MainActivity>? = null

    @After
    fun closeApp() {
        // The ?. chain does nothing when no controller was kept; the idle then runs the work the
        // destroy posts before the app is closed.
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorScreens.closeApp()
    }

    /** The screen after [stars] stars and the button. */
    private fun rate(prompt: Intent, stars: Int): EmpowerRatingScreen {
        val screen = Robolectric.buildActivity(EmpowerRatingScreen::class.java, prompt).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Stars are counted from 1 by the caller: 5 clicks the view at index 4, and 2 clicks the
        // one at index 1.
        screen.getStarViews()[stars - 1].let { it as android.view.View }.performClick()
        (screen.button as Lazy<*>).value.let { it as RedistButton }.button.performClick()
        // Three seconds of the shadow clock, rather than one, so any work the button posts within
        // that time has run before the result is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return screen
    }

    @Test
    fun fiveStarsOpenTheStoreAndTwoStarsTheFeedback() {
        EditorScreens.removeLooperGuard()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = started!!.get()
        // Five seconds lets the main activity's start-up work finish before the counters are
        // changed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The fifth launch, three days after the first: the main screen opens the rating screen.
        ApplicationDelegateBase.getServices().putInt2(5, "application.launchCount")
        ApplicationDelegateBase.getServices().putLong2("application.firstLaunchTime", System.currentTimeMillis() - 3 * 86_400_000L)
        // Pause and resume make the main screen run its resume path again with the new counts, and
        // that is when it starts the rating screen.
        started!!.pause().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val prompt = shadowOf(main).nextStartedActivity
        assertEquals(EmpowerRatingScreen::class.java.name, prompt.component?.className)

        // The device's store app takes the app's store intent.
        val storeIntent = (main.application as RatingConfigProvider).ratingConfig.storeIntent
        shadowOf(main.packageManager).addResolveInfoForIntent(storeIntent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })

        // The same prompt intent starts both rating screens, one for each star count.
        val high = rate(prompt, 5)
        val store = shadowOf(high).nextStartedActivity
        assertEquals(storeIntent.action, store?.action)
        assertEquals(storeIntent.data, store?.data)
        assertTrue(high.isFinishing)
        // A settings object over the config's persistence scope reads the stored choice; 0 is
        // returned when nothing was stored.
        val settings = AppRatingSettings((main.application as RatingConfigProvider).ratingConfig.persistenceScope)
        assertEquals(RatingValue.RATE_APP.value, settings.preferences.getInt2(0, "RATING_USER_CHOICE"))

        val low = rate(prompt, 2)
        val feedback = shadowOf(low).nextStartedActivity
        assertEquals("com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity", feedback?.component?.className)
        // The feedback config in the extra carries the star count, 2 here.
        assertEquals(2, feedback.getParcelableExtra<FeedbackConfig>("KEY_CONFIG")?.rating)
        assertTrue(low.isFinishing)
    }

    @Test
    fun fiveStarsOpenTheInstalledStoreApp() {
        // The device has the store app: the store intent goes to it, not to any app that takes the link.
        EditorScreens.removeLooperGuard()
        val app = ApplicationDelegateBase.getInstance()
        // installPackage makes the store package present on the device, which is the case in which
        // the intent must name that package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val config = (app as RatingConfigProvider).ratingConfig
        shadowOf(app.packageManager).addResolveInfoForIntent(config.storeIntent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })

        // The prompt intent comes straight from RatingIntentFactory, without going through the
        // main screen.
        val store = shadowOf(rate(RatingIntentFactory.createIntent(app, config), 5)).nextStartedActivity
        // The store start must be a market URI aimed at the store package itself.
        assertEquals("market", store?.data?.scheme)
        assertEquals("com.android.vending", store?.`package`)
    }
}
