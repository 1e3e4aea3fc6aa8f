/*
 * Opens the drawer of the started main activity without animation, clicks its feedback item and
 * takes the started intent from the main activity's shadow. FeedbackActivity is then built from
 * that same intent, so the screen gets whatever extras the drawer put in it. The stage fragment is
 * found in quiz_container, text is typed, send is clicked, and the mail intent is read from the
 * feedback activity's shadow.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.foundation.android.components.RedistButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Feedback from the main screen's drawer: the feedback screen opens, the typed text goes out in
 * an e-mail intent to the app's feedback address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FeedbackSendTest {

    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun typedFeedbackIsMailedToTheFeedbackAddress() {
        val main = EditorScreens.startMainActivity()
        // false turns the animation off, so the drawer item can be clicked at once without idling.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.feedback_drawer_item).performClick()
        idle()
        val open = shadowOf(main).nextStartedActivity
        // The ?. calls make a missing start fail as this assertion rather than as a null pointer.
        assertEquals(FeedbackActivity::class.java.name, open?.component?.className)

        // The cast gives access to supportFragmentManager for finding the stage.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, open).setup().get() as FragmentActivity
        idle()
        val stage = feedback.supportFragmentManager.findFragmentById(R.id.quiz_container) as FeedbackFragment
        // The app's feedback is one details stage: a question and a text field.
        assertEquals(feedback.getString(R.string.feedback_how_can_we_help_you), stage.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
        val text = stage.requireView().findViewById<EditText>(R.id.user_feedback)
        assertEquals(View.VISIBLE, text.visibility)
        text.setText("Trim cuts one second too late")
        // The send button (RedistButton hands its inner button's click on).
        val send = feedback.findViewById<RedistButton>(R.id.button)
        assertTrue(send.isEnabled)
        send.button.performClick()
        idle()

        val mail = shadowOf(feedback).nextStartedActivity
        assertNotNull("e-mail intent sent", mail)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // ACTION_SENDTO together with a mailto data URI limits the handlers to apps that take
        // mailto links.
        assertEquals("mailto", mail.data?.scheme)
        assertEquals(listOf(feedback.getString(R.string.app_ae_feedback_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        // Only the end of the body is checked, so any text the screen puts before the user's words
        // does not matter.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Trim cuts one second too late"))
        // Sending also finishes the feedback screen.
        assertTrue(feedback.isFinishing)
    }
}
