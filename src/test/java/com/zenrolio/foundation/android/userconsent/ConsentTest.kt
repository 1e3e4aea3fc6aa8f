/*
 * Runs the consent flow on a bare FragmentActivity host. showConsentDialog does not draw inside
 * the host; it starts ConsentActivity, and the test builds that activity from the captured intent.
 * It counts the provider rows and taps accept. It then checks the stored status and that a second
 * request reports the stored choice through its callback.
 */
package com.zenrolio.foundation.android.userconsent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old consent screen, opened with the intent Consent builds for its host, lists the 13 ad and
 * 2 analytics partners; agreeing stores the choice, and a later consent request reports it through
 * its callback at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ConsentTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun agreeingIsStoredAndReported() {
        EditorScreens.removeLooperGuard()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val appInfo = ConsentAppInfo("pub-0000000000000000", "https://example.com/privacy", "privacy@example.com")
        Consent.getInstance().showConsentDialog(host, appInfo, false)
        // Robolectric records the started activity instead of launching it, so the test builds it
        // from this intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        assertEquals(13, screen.findViewById<ViewGroup>(R.id.consent_ad_providers).childCount)
        assertEquals(2, screen.findViewById<ViewGroup>(R.id.consent_analytics_providers).childCount)
        // 13 ad rows plus 2 analytics rows make the 15 in the text.
        assertTrue(screen.findViewById<TextView>(R.id.consent_partners_text).text.contains("15 partners"))

        screen.findViewById<View>(R.id.consent_accept).performClick()
        // Accepting finishes the consent screen.
        assertTrue(screen.isFinishing)
        assertEquals(ConsentState.GRANTED, ConsentStore().status)
        var reported: Boolean? = null
        Consent.getInstance().requestConsent(host, appInfo, false) { reported = it }
        // No looper is idled after requestConsent, so this passes only if the callback runs before
        // the call returns when a choice is already stored.
        assertEquals(true, reported)
    }
}
