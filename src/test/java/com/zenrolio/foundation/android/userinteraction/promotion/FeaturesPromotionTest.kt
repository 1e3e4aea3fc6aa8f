/*
 * Builds a FeaturesPromotionConfig with one Trim feature and passes it through a Parcel so the
 * config's Parcelable code rebuilds it, then starts FeaturesPromotionActivity. The activity's
 * binding exposes the RecyclerView and the Got it button. The list is measured and laid out so its
 * first row, the title, and its second row, the feature, are bound. The checks read the displayed
 * text, the colour span on the title and the label's visibility, then click Got it.
 */
package com.zenrolio.foundation.android.userinteraction.promotion

import android.content.Intent
import android.os.Parcel
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.foundation.android.userinteraction.promotion.config.Feature
import com.zenrolio.foundation.android.userinteraction.promotion.config.FeaturesPromotionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The features-promotion screen (nothing in the app opens it; started here with its KEY_CONFIG): the list shows
 * the "what's new" title with the app name's suffix coloured and each feature, a premium one labelled; "Got it"
 * closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FeaturesPromotionTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun listsTheFeaturesAndGotItCloses() {
        val main = EditorScreens.startMainActivity()
        // app_name and localization_premium feed the title text; the Feature's true flag is the
        // case that shows the Premium type label checked below.
        val config = FeaturesPromotionConfig(R.string.app_name, R.string.localization_premium,
            listOf(Feature(R.string.trim, R.string.trim_record_dialog_confirmation_message_trim, R.drawable.ic_function_trim, true)),
            R.string.localization_got_it, R.style.Theme_PromotionFeatures, null, null, null, 1)
        // The intent goes through a parcel, as to another process: the config's creators read it back.
        val parcel = Parcel.obtain().apply { Intent(main, FeaturesPromotionActivity::class.java).putExtra("KEY_CONFIG", config).writeToParcel(this, 0); setDataPosition(0) }
        // createFromParcel rebuilds the intent and its extra from the parcel's bytes, so both the
        // write and the read side of the config's parceling take part.
        val screen = Robolectric.buildActivity(FeaturesPromotionActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val list = screen.getBinding().recyclerView
        // Without measure and layout the RecyclerView has no child views to read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        // Child 0 is the title row, and it is a TextView itself rather than a row containing one.
        val title = list.getChildAt(0) as TextView
        assertEquals("What's new in Audio Editor Premium", title.text.toString())
        // single() requires exactly one foreground colour span over the whole title.
        val colored = (title.text as Spanned).getSpans(0, title.text.length, ForegroundColorSpan::class.java).single()
        // The span's start and end offsets cut out the coloured text, which must be exactly
        // Premium.
        assertEquals("Premium", title.text.subSequence((title.text as Spanned).getSpanStart(colored), (title.text as Spanned).getSpanEnd(colored)).toString())
        val row = list.getChildAt(1)
        assertEquals(listOf("Trim", "Keep only the selected part?", "Premium"),
            listOf(R.id.title, R.id.description, R.id.type).map { row.findViewById<TextView>(it).text.toString() })
        // The type label is visible only in the premium case that this feature sets up.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.type).visibility)

        screen.getBinding().gotItButton.button.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // isFinishing is true once finish has been called, which the Got it click must trigger.
        assertTrue(screen.isFinishing)
    }
}
