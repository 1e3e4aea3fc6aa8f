/*
 * Fills a list view with a fixed set of eleven string resources, one per TextView row. A newly
 * inflated row gets link handling and a pressed and normal link color built from the theme. A
 * recycled row only gets new text and keeps what was set when it was first inflated.
 */
package app.about

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.google.android.material.color.MaterialColors

class ResourceListAdapter(private val context: Context) :
    ArrayAdapter<Any?>(context, R.layout.item_resource_used) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row already carries its movement method and link colors, so only the text
            // is swapped.
            if (convertView is TextView) {
                convertView.setText(resourceNames[position])
                return convertView
            }
            val v = LayoutInflater.from(context).inflate(R.layout.item_resource_used, parent, false) as TextView
            v.setText(resourceNames[position])
            v.movementMethod = LinkMovementMethod.getInstance()
            // ColorStateList picks the first state set that matches, so the pressed set comes
            // first and the empty set, which matches every state, comes last as the fallback.
            val colorStates = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
            // pressed links use a color one step off the theme's link color
            val colors = intArrayOf(linkColor + 1, linkColor)
            v.setLinkTextColor(ColorStateList(colorStates, colors))
            return v
        }

        /**
         * Returns the string resource id itself, not the resolved text.
         */
        override fun getItem(position: Int): Any = resourceNames[position]

        /**
         * The count comes from the fixed array, because the ArrayAdapter was built without items
         * and its own storage stays empty.
         */
        override fun getCount(): Int = resourceNames.size

        /**
         * Resolved once on first use, with 0 as the fallback when the theme gives no link color.
         */
        private val linkColor by lazy { MaterialColors.getColor(context, android.R.attr.textColorLink, 0) }

        private val resourceNames = arrayOf(
            R.string.resource_ffmpeg, R.string.resource_lame, R.string.resource_liblibc,
            R.string.resource_libvorbis, R.string.resource_opencore_amr, R.string.resource_opus,
            R.string.resource_shine, R.string.resource_soxr, R.string.resource_speex,
            R.string.resource_twolame, R.string.resource_vo_amrwbenc
        )
    }
