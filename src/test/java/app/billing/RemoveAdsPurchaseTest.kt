package app.billing

import com.zenrolio.audio.editor.EditorScreens
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingClient
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.applicationmanagement.market.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import purchase.PurchaseStore
import java.util.concurrent.TimeUnit

/**
 * Remove ads by in-app purchase: when Play reports the remove-ads product as bought, the app's
 * purchase store (GooglePlayInAppStore's refresh as the app starts, InAppPurchaseManager,
 * PurchaseStore) takes the ads off the main screen and the drawer's remove-ads item away.
 * Unpaid, the main screen keeps its ads (StartTest: the in-house "Upgrade" banner).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RemoveAdsPurchaseTest {

    private val removeAds = "com.audio.editor.music.edit.sound.ringtone.free.removeads.forever.base"

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    /** The billing stand-in's test hook: the products Play reports as owned. */
    @Suppress("UNCHECKED_CAST")
    private fun ownedProducts() = BillingClient::class.java.getDeclaredField("testOwnedProducts")
        .apply { isAccessible = true }.get(null) as MutableSet<String>

    private var started: ActivityController<MainActivity>? = null

    /**
     * The app allows one AudioEditorApp per process (AnalyticsHub.instance,
     * InAppPurchaseManager.instance) and ProcessLifecycleOwner is process-wide; Robolectric makes
     * one app per test in the same process, so the test stops its activity (the process lifecycle
     * goes back to stopped) and lets go of its app when it ends. The stand-in is unpaid again.
     */
    @After
    fun closeApp() {
        started?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ownedProducts().clear()
        analytics.AnalyticsHub.instance = null
        billing2.InAppPurchaseManager.instance = null
    }

    @Test
    fun boughtRemoveAdsTakesTheAdsAway() {
        ownedProducts().add(removeAds)
        // Android creates the manifest's providers as the process starts; Robolectric only on
        // first use. androidx.startup's provider starts ProcessLifecycleOwner, whose ON_START
        // runs the purchase store's refresh.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        EditorScreens.removeLooperGuard()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = started!!.get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        // The purchase is kept in the app's purchase store.
        assertTrue(PurchaseStore(RuntimeEnvironment.getApplication()).canPurchase(Product.Purchase(removeAds)))
        assertFalse(activity.shouldShowAds())
        val shown = mutableListOf<String>()
        texts(activity.window.decorView, shown)
        println("Main screen (remove ads bought) shows: $shown")
        assertTrue(shown.containsAll(listOf("Editor", "My studio", "Trim")))
        assertFalse(shown.contains("Upgrade"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ads_container).visibility)

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settings_drawer_item).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ads_drawer_item).visibility)
    }
}
