/*
 * Gives each preference screen built on this class its own recycler view, with a thin
 * stroke-coloured divider between rows. Subclasses cannot change how the list is created, because
 * the override is final.
 */
package com.zenrolio.foundation.android.userinteraction.preference

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import kotlin.math.roundToInt

internal abstract class PreferenceFragmentRedist : PreferenceFragmentCompat() {
    final override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?,
    ): RecyclerView {
        // On automotive devices a RecyclerView already in the parent is reused and keeps its own
        // layout manager; anywhere else, or if none is found, the layout is inflated and given the
        // fragment's layout manager.
        val recyclerView = if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            parent.findViewById<RecyclerView>(R.id.recycler_view)
        } else {
            null
        } ?: (inflater.inflate(R.layout.redist_preference_recycler_view, parent, false) as RecyclerView).apply {
            layoutManager = onCreateLayoutManager()
        }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)

        val insetDecoration = ShapeDrawable(RectShape())
        // 0.7dp is converted with the system display metrics and rounded: at density 3 it is 2.1,
        // so 2px, and at density 1 it is 0.7, so 1px. The divider decoration uses this height as
        // the line's thickness.
        insetDecoration.intrinsicHeight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.7f,
                Resources.getSystem().displayMetrics
            )
                .roundToInt()
        insetDecoration.paint.color =
            ResourcesCompat.getColor(resources, R.color.redist_stroke, null)
        dividerItemDecoration.setDrawable(insetDecoration)

        // The divider is added on both paths, including to a reused view.
        recyclerView.addItemDecoration(dividerItemDecoration)
        return recyclerView
    }
}
