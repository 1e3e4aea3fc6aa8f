package com.zenrolio.audio.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The start: Android creates AudioEditorApp, then the launcher MainActivity opens the main screen
 * (`mvn -B test -Dtest=StartTest` prints what it shows).
 */
@RunWith(StartTest.Runner::class)
@Config(shadows = [SignedPackageManager::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /**
     * Robolectric's native graphics take the system fonts from the class path's `fonts/` folder, which is
     * nativeruntime-dist-compat's; the app's own package `fonts` (FontWeight) comes first there, so the test
     * points that one look-up at the jar's folder.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val thread = Thread.currentThread()
            val loader = thread.contextClassLoader
            thread.contextClassLoader = object : ClassLoader(loader) {
                override fun getResource(name: String): URL? = if (name != "fonts/") super.getResource(name)
                    else URL(loader.getResource("fonts/fonts.xml").toString().removeSuffix("fonts.xml"))
            }
            try { super.beforeTest(sandbox, method, bootstrappedMethod) } finally { thread.contextClassLoader = loader }
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun mainScreenOpens() {
        assertEquals(AudioEditorApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        EditorScreens.removeLooperGuard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The consent request (its form service is not available here) ends before the ads, and
        // with them the main screen, start.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val shown = mutableListOf<String>()
        texts(activity.window.decorView, shown)
        println("Main screen shows: $shown")
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) is MainFragment)
        // The two tabs, the editor tab's function list, and the unpaid user's remove-ads banner.
        assertTrue(shown.containsAll(listOf("Editor", "My studio", "Trim", "Merge", "Split", "Upgrade")))
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settings_drawer_item).visibility)
        // The unpaid user is still offered remove ads (RemoveAdsPurchaseTest: bought, it goes).
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ads_drawer_item).visibility)
    }

    @Test
    fun recreatedMainScreenKeepsOneListPerTab() {
        EditorScreens.removeLooperGuard()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // A configuration change: the restored tab lists are kept, none is added twice.
        controller.recreate()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val main = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container_main) as MainFragment
        assertEquals(listOf("EDITOR", "STUDIO"), main.childFragmentManager.fragments.map { it.tag }.filter { it == "EDITOR" || it == "STUDIO" })
    }
}
