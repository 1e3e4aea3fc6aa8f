package com.zenrolio.audio.editor.ui.main.studio

import com.zenrolio.audio.editor.EditorScreens
import android.os.Environment
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import editor.toolbar.ToolbarMenuHider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * My studio: an audio saved in the app's record folder (a real WAV file with its MediaStore row)
 * shows in the list of the main screen's "My studio" tab, and the row's menu "Delete" removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class MyStudioTest {

    /** Half a second of 8 kHz 16-bit mono silence as a WAV file. */
    private fun writeWav(file: File) {
        val data = 8000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        file.parentFile!!.mkdirs()
        file.writeBytes(header.array() + ByteArray(data))
    }

    /** Runs the main looper (the list is built on the IO dispatcher, debounced) until [done]. */
    private var onTimeout: (() -> Unit)? = null

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        onTimeout?.invoke()
        throw AssertionError("Timed out waiting for $what")
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    @Test
    fun savedAudioIsListedAndDeletedFromItsRowMenu() {
        val context = RuntimeEnvironment.getApplication()
        // The device's primary shared storage, mounted (MediaStore lists it as its external volume).
        shadowOf(context.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(), "Internal shared storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build(),
        )
        // The app's record folder (the selected save folder: Music/Audio Editor on the primary volume).
        val folder = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath)
        val audio = File(folder, "Studio song.wav")
        writeWav(audio)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        TestMediaStore.add(audio, "Music/Audio Editor/", 500)

        EditorScreens.removeLooperGuard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.my_studio).performClick()

        val studio = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AudioListFragment>().single()
        onTimeout = {
            val t = mutableListOf<String>(); texts(activity.window.decorView, t)
            println("Timed out: folder=$folder holds ${folder.list()?.toList()}, media rows ${TestMediaStore.rows.map { it.values }}, screen shows $t, list state ${studio.viewModel.listDelegate.studioScreenUiState.value}")
        }
        // The tab's content is inflated when it first resumes.
        fun list() = studio.requireView().findViewById<RecyclerView>(R.id.recycler_audio)
        waitFor("the saved audio in My studio") { list() != null && list().adapter!!.itemCount > 0 && list().childCount > 0 }
        val list = list()
        val shown = mutableListOf<String>()
        texts(studio.requireView(), shown)
        println("My studio shows: $shown")
        assertTrue(studio.isVisible)
        assertTrue(shown.any { it.startsWith("Studio song") })
        assertEquals(1, list.adapter!!.itemCount)

        // The row's menu button opens its popup menu; "Delete" goes to the view model as the row's action.
        val row = list.findViewHolderForAdapterPosition(0) as AudioItemViewHolder
        row.binding.popupMenuButton.performClick()
        ShadowLooper.idleMainLooper()
        val menu = (((row.bindingLazy as Lazy<*>).value as ToolbarMenuHider).`menuState$delegate` as Lazy<*>).value as PopupMenu
        assertTrue(menu.menu.performIdentifierAction(R.id.delete, 0))

        waitFor("the audio deleted") { !audio.exists() && list.adapter!!.itemCount == 0 }
        assertFalse(audio.exists())
        val after = mutableListOf<String>()
        texts(studio.requireView(), after)
        println("My studio after delete shows: $after")
        assertFalse(after.any { it.startsWith("Studio song") })
    }
}
