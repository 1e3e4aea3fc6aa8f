/*
 * Base for the main screen tabs. Each tab starts as an empty FrameLayout with its enter transition
 * postponed, and the layout given by tabIndex is inflated into it on the first resume of each
 * view. Fade-through transitions that exclude the toolbar fill all four transition slots, and
 * subclasses hook in through onViewReady once their content exists.
 */
package com.zenrolio.audio.editor.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.base.NavigationFragment
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.launch
import app.audio.AppDispatchers

abstract class MainScreenTabFragment(
    private val tabIndex: Int,
) : NavigationFragment(tabIndex) {

    @JvmField
    var tabController: AppDispatchers? = null

    protected open fun onViewReady(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Postponed here and started in onResume, either after the content is added or at once
        // when it already exists, so the fade runs on the filled view.
        postponeEnterTransition()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each slot gets its own transition instance, and each one excludes the toolbar from the
        // fade.
        val materialTransition = MaterialFadeThrough()
        materialTransition.excludeTarget(R.id.toolbar, true)
        enterTransition = materialTransition

        val materialTransition2 = MaterialFadeThrough()
        materialTransition2.excludeTarget(R.id.toolbar, true)
        exitTransition = materialTransition2

        val materialTransition3 = MaterialFadeThrough()
        materialTransition3.excludeTarget(R.id.toolbar, true)
        reenterTransition = materialTransition3

        val materialTransition4 = MaterialFadeThrough()
        materialTransition4.excludeTarget(R.id.toolbar, true)
        returnTransition = materialTransition4
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FrameLayout(inflater.context)
    }

    final override fun onResume() {
        super.onResume()
        val view = requireView() as ViewGroup
        // A child count of 0 means this view has not been filled yet. A recreated view starts
        // empty, so its content is inflated again.
        if (view.childCount == 0) {
            // The tab content is filled in lazily after the empty container is resumed
            viewLifecycleOwner.lifecycleScope.launch {
                // The view is passed as parent only for layout params; addView attaches the
                // content.
                val content = layoutInflater.inflate(tabIndex, view, false)
                view.addView(content)
                // The tab's binding binds the root of its own layout.
                onViewReady(content)
                startPostponedEnterTransition()
            }
        } else {
            startPostponedEnterTransition()
        }
    }
}
