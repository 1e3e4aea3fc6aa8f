package ads.banner

import android.view.View
import android.view.ViewGroup
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.google.android.gms.ads.AdView
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Banner fallback: once the ads start, the main screen's banner container asks the ad network for
 * a banner; none loads (the networks' stand-ins fail), so the network banner stays hidden and the
 * in-house remove-ads banner is shown in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class BannerFallbackTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun failedNetworkBannerLeavesTheInHouseBanner() {
        val activity = EditorScreens.startMainActivity()

        val container = activity.findViewById<ViewGroup>(R.id.ads_container).getChildAt(0) as BannerAdContainer
        val children = (0 until container.childCount).map { container.getChildAt(it) }
        println("Banner container holds: ${children.map { it.javaClass.simpleName + "/" + it.visibility }}")
        assertEquals(View.INVISIBLE, children.single { it is AdView }.visibility)
        assertNotNull(EditorScreens.findText(container, "Upgrade"))
    }
}
