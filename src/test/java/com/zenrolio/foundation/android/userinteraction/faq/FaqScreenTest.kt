/*
 * Builds a ZensaVik config with three main-screen actions (issues, feature request, other), one
 * issue category holding one problem, and two feature choices, then starts FaqActivity with that
 * config. Each test moves between screens through pick, which lays out the category list so its
 * rows exist, clicks a label and then Next. After every click the main looper is idled so fragment
 * transactions and posted work complete. The current screen is read from the fragment container,
 * and outgoing mail or results are taken from the activity's shadow.
 */
package com.zenrolio.foundation.android.userinteraction.faq

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.faq.config.CongratulationsConfig
import com.zenrolio.foundation.android.userinteraction.faq.config.ZensaVik
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.main.MainScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.feedback.FeedbackFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssueCategory
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssuesPopularFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToProblem
import com.zenrolio.foundation.android.userinteraction.faq.screen.main.MainScreenAction
import com.zenrolio.foundation.android.userinteraction.faq.screen.request.FeatureRequestFragment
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
 * The FAQ (FaqActivity, started with its ZensaVik config): the main screen lists the config's
 * actions; an issue opens its problem list, whose "Contact us" mails the app's address; "Other"
 * opens the feedback screen, which mails the typed text; a voted feature request closes the FAQ
 * with its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FaqScreenTest {

    /**
     * Runs the main looper's tasks due within the next second and moves the shadow clock ahead, so
     * posts delayed by less than that run too.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @After
    fun closeApp() = EditorScreens.closeApp()

    private fun startFaq(): FaqActivity {
        // The main activity is the context the FAQ intent is built from.
        val main = EditorScreens.startMainActivity()
        val config = ZensaVik(
            R.style.Theme_Faq, null, CongratulationsConfig(R.style.Theme_InteractionDialog, R.drawable.faq_congratulations_header),
            R.style.Theme_Purchase, 0, "faq@example.com", "",
            listOf(
                MainScreenConfig(listOf(MainScreenAction.OpenIssues(R.string.faq_issue_title),
                    MainScreenAction.OpenFeatureRequest(R.string.faq_feature_title), MainScreenAction.PromptFeedback(R.string.feedback_other)), false),
                IssuesScreenConfig(listOf(IssueCategory(R.string.feedback_i_experienced_an_issue,
                    listOf(SubscriptionHowToProblem(R.string.feedback_complicated_to_use, R.string.feedback_please_dont_remove)), true))),
                FeatureScreenConfig(listOf(R.string.feedback_function_is_missing, R.string.feedback_i_have_an_idea_to_share)),
            ),
            listOf("app=editor"), null, null, true, false,
        )
        // The intent goes through a parcel, as to another process: the config's creators read it back.
        val parcel = Parcel.obtain().apply { Intent(main, FaqActivity::class.java).putExtra("KEY_CONFIG", config).writeToParcel(this, 0); setDataPosition(0) }
        // setup runs create, start, post-create, resume and visible, so the first screen's
        // fragment is attached before the idle.
        val faq = Robolectric.buildActivity(FaqActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        idle()
        return faq
    }

    /** Picks the main screen's action labelled [label] and goes on with Next. */
    private fun pick(faq: FaqActivity, label: Int) {
        val list = faq.findViewById<RecyclerView>(R.id.categories_list)
        // A RecyclerView binds no rows until it is measured and laid out; the 1000 by 2000 pixel
        // box leaves room for the action rows to be created.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // findText gives null when no view shows the text, so the !! fails the test at this step
        // if the label is missing.
        EditorScreens.findText(list, faq.getString(label))!!.performClick()
        idle()
        // RedistButton wraps an inner button, and the click is performed on that inner view.
        faq.findViewById<RedistButton>(R.id.next_button).button.performClick()
        idle()
    }

    /**
     * The fragment now in the container, or null when none is attached.
     */
    private fun FaqActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun issueContactAndFeedbackAreMailed() {
        val faq = startFaq()
        pick(faq, R.string.faq_issue_title)
        assertTrue("issues shown, got ${faq.screen()}", faq.screen() is IssuesPopularFragment)
        val issues = faq.screen()!!.requireView()
        // A tap on the problem opens its description.
        EditorScreens.clickable(EditorScreens.findText(issues, faq.getString(R.string.feedback_complicated_to_use))!!).performClick()
        idle()
        assertNotNull("description shown", EditorScreens.findText(issues, faq.getString(R.string.feedback_please_dont_remove)))
        // The link text is the two strings joined by one space, so a change to either string or to
        // the separator breaks this lookup.
        EditorScreens.findText(issues, faq.getString(R.string.faq_more_help) + " " + faq.getString(R.string.faq_contact_us))!!.performClick()
        idle()
        // nextStartedActivity takes the intent off the shadow's queue, so a later call sees only
        // starts made after this one.
        val contact = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals(listOf(faq.getString(R.string.app_ae_feedback_email)), contact.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())

        // Back returns from the issues list to the main screen, so pick can find the Other action
        // again.
        faq.onBackPressedDispatcher.onBackPressed()
        idle()
        pick(faq, R.string.feedback_other)
        assertTrue("feedback shown, got ${faq.screen()}", faq.screen() is FeedbackFragment)
        faq.screen()!!.requireView().findViewById<EditText>(R.id.user_input).setText("Split leaves a click")
        // Idled so that work the text change posts has run before the send button's state is read.
        idle()
        val send = faq.findViewById<RedistButton>(R.id.send_button)
        assertTrue(send.isEnabled)
        send.button.performClick()
        idle()
        // The feedback mail is started for a result, so it sits in the shadow's for-result queue
        // with its request code rather than in nextStartedActivity.
        val mail = shadowOf(faq).nextStartedActivityForResult
        assertEquals(4069, mail.requestCode)
        assertEquals(listOf("faq@example.com"), mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertTrue(mail.intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Split leaves a click"))
    }

    @Test
    fun votedFeatureRequestClosesTheFaq() {
        val faq = startFaq()
        pick(faq, R.string.faq_feature_title)
        assertTrue("feature request shown, got ${faq.screen()}", faq.screen() is FeatureRequestFragment)
        // The idea option is clicked without idling; the vote click right after it must already
        // see that selection.
        EditorScreens.findText(faq.screen()!!.requireView(), faq.getString(R.string.feedback_i_have_an_idea_to_share))!!.performClick()
        faq.findViewById<RedistButton>(R.id.vote_button).button.performClick()
        idle()
        // The FAQ closes itself with RESULT_OK and a flag extra that tells the caller the result
        // came from the feature request.
        assertTrue(faq.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(faq).resultCode)
        assertTrue(shadowOf(faq).resultIntent.getBooleanExtra("KEY_FROM_REQUEST_FEATURE", false))
    }
}
