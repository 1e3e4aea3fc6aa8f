package com.zenrolio.audio.editor.ui.main

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.logging2.RecentEventLogger
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.google.android.ump.ConsentInformation
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Privacy from the drawer: where the consent service asks for a privacy-options entry (kept
 * consent info: privacy options REQUIRED), the main screen's drawer shows "Privacy settings" and
 * tapping it asks the consent service's privacy-options form (here none loads: its error is logged).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class PrivacyDrawerTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun privacyItemAsksThePrivacyOptionsForm() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent_info", 0).edit()
            .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED)
            .putString("privacy_options", ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED.name).commit()
        val activity = EditorScreens.startMainActivity()

        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val drawer = activity.findViewById<View>(R.id.privacy_drawer_item).parent as View
        val privacy = EditorScreens.findText(drawer, "Privacy settings")
        assertNotNull("Privacy settings shown in the drawer", privacy)
        EditorScreens.clickable(privacy!!).performClick()

        fun events() = RecentEventLogger.recentEvents.map { it.first.name }
        EditorScreens.idleUntil("the privacy options form asked") { "GooglePrivacyFormErrorShow" in events() }
        assertTrue(events().toString(), "DrawerPrivacyClick" in events())
    }
}
