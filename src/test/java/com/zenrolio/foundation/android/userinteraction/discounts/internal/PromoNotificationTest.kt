/*
 * Seeds the promo preferences with one trigger time a day ahead, broadcasts BOOT_COMPLETED, then
 * reads Robolectric's shadow AlarmManager for the alarm the boot handling armed. It fires that
 * alarm's PendingIntent and checks the set of shown times. The main looper is idled after the
 * broadcast and again after the send, so each receiver's work has run before the next check.
 * Tear-down closes the app between tests.
 */
package com.zenrolio.foundation.android.userinteraction.discounts.internal

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import app.promo.PromoPrefs
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Discount promo alarms survive a reboot: on BOOT_COMPLETED the manifest's PromoNotificationScheduler
 * re-arms an exact wall-clock alarm for each stored trigger time; when that alarm fires, the time is
 * stored as shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class PromoNotificationTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun bootReArmsThePromoAlarmAndTheFiredAlarmIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val at = System.currentTimeMillis() + 86_400_000L
        // commit writes synchronously, so the set is in place before the boot broadcast is
        // handled; the set holds the epoch millis as a decimal string, which is the same form the
        // shown-times set is checked against below.
        PromoPrefs.preferences.edit().putStringSet("KEY_TRIGGER_TIMES", setOf(at.toString())).commit()

        EditorScreens.removeLooperGuard()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test unless exactly one alarm is scheduled, so a missing re-arm and a
        // duplicate one are both caught.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(at, alarm.triggerAtMs)
        // operation is the PendingIntent the scheduler armed; sending it delivers what the alarm
        // would have delivered when it fired.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(at.toString()), PromoPrefs.preferences.getStringSet("KEY_SHOWED_NOTIFICATION_TIMES", null))
    }
}
