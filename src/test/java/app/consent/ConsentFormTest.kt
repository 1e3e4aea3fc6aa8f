package app.consent

import android.net.ConnectivityManager
import com.google.android.ump.ConsentInformation
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The consent answer is kept: with the consent an earlier start's form obtained (kept on the
 * device, as UMP keeps it), the next start's consent request ends with it, asks no form and
 * waits for no network to ask again, and the ads start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ConsentFormTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun keptConsentIsNotAskedAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent_info", 0).edit()
            .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).commit()

        val activity = EditorScreens.startMainActivity()

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        assertFalse(shadowOf(connectivity).networkCallbacks.any { (it as? NetworkReadyCallback)?.owner is ConsentManager })
        assertTrue(activity.adsStarted)
    }
}
