/*
 * Starts the main activity, opens its drawer without animation and clicks the ads item, then takes
 * the started intent from the main activity's shadow and builds PurchaseActivity from it. The
 * checks read the screen's config for the product sku, search the window's decor view for the two
 * benefit strings, and confirm that the purchase button shows and that the activity has not
 * finished, since nothing is bought here.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The drawer's "Remove ads" item opens the purchase screen for the remove-ads product with what it
 * gives (no ads, support us); unpaid, the screen stays open (RemoveAdsPurchaseTest: bought).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class PurchaseScreenTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun removeAdsOpensThePurchaseScreen() {
        val main = EditorScreens.startMainActivity()
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.ads_drawer_item).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, open?.component?.className)

        // Built from the drawer's own intent, so the screen's config comes from the extras the
        // main screen put in.
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java, open).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("com.audio.editor.music.edit.sound.ringtone.free.removeads.forever.base", screen.config.product.sku)
        // The whole decor view is searched, so the benefit texts may sit anywhere in the window.
        val shown = screen.window.decorView
        assertNotNull(EditorScreens.findText(shown, screen.getString(R.string.purchase_no_ads)))
        assertNotNull(EditorScreens.findText(shown, screen.getString(R.string.purchase_support_us)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.purchase_button).visibility)
        // Without a purchase the screen must stay open.
        assertFalse(screen.isFinishing)
    }
}
