package com.zenrolio.audio.editor.ui.choose

import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** The chooser lists the device's audio (MediaStore) and its search narrows the list to the matching name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ChooseAudioListTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun chooserListsDeviceAudioAndSearchNarrowsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        for (name in listOf("Morning birds.wav", "Night rain.wav")) addAudio(File(Environment.getExternalStorageDirectory(), "Music/$name"))

        val activity = EditorScreens.startMainActivity()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        ShadowLooper.idleMainLooper()
        val chooser = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) as ChooseAudioFragment
        waitFor { rowNames(chooser.binding.recycler).size == 2 }
        assertEquals(setOf("Morning birds", "Night rain"), rowNames(chooser.binding.recycler))

        // The toolbar's search icon opens the search field; typing narrows the list.
        chooser.binding.toolbar.findViewById<View>(R.id.first_right_button).performClick()
        ShadowLooper.idleMainLooper()
        chooser.binding.toolbar.findViewById<EditText>(R.id.search_edit_text).setText("rain")
        waitFor { rowNames(chooser.binding.recycler).size == 1 }
        assertEquals(setOf("Night rain"), rowNames(chooser.binding.recycler))
    }

    companion object {
        /** [file] with its MediaStore row. */
        fun addAudio(file: File, relativePath: String = "Music/") {
            writeWav(file)
            TestMediaStore.add(file, relativePath, 500)
            TestMediaStore.rows.last().values[MediaStore.MediaColumns.SIZE] = file.length()
            TestMediaStore.rows.last().values[MediaStore.MediaColumns.DATE_MODIFIED] = file.lastModified() / 1000
        }

        /** Half a second of 8 kHz 16-bit mono sound as a WAV file. */
        fun writeWav(file: File): File {
            val data = 8000
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
                .putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
            file.parentFile!!.mkdirs()
            file.writeBytes(header.array() + ByteArray(data) { (it % 50).toByte() })
            return file
        }

        /** Runs the main looper (the list loads on background dispatchers) until [done]. */
        fun waitFor(done: () -> Boolean) {
            repeat(100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                if (done()) return
                Thread.sleep(50)
            }
        }

        /** Which of [names] the list's rows show. */
        fun rowNames(list: RecyclerView, names: Set<String> = setOf("Morning birds", "Night rain")): Set<String> =
            texts(list).filter { it in names }.toSet()

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
