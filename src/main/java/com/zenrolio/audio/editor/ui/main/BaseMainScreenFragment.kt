/*
 * Builds each main-screen fragment's view lazily while holding back its entry animation until the
 * content exists. The enter transition is postponed on attach, and onCreateView always returns an
 * empty FrameLayout. On each resume, an empty container means subclass content still has to be
 * built by setupContentView, while a filled container releases the postponed transition.
 */
package com.zenrolio.audio.editor.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.zenrolio.recorder.commons.ui.base.NavigationFragment
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.launch
import app.audio.AppDispatchers

abstract class BaseMainScreenFragment(val contentLayoutId: Int) : NavigationFragment(contentLayoutId) {

    lateinit var dispatchers: AppDispatchers

    override fun onAttach(context: Context) {
        super.onAttach(context)
        postponeEnterTransition()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four transitions are the same fade-through, and each excludes the same view id so
        // that view stays out of the animation.
        enterTransition = MaterialFadeThrough().apply {
            excludeTarget(2131362660, true)
        }
        exitTransition = MaterialFadeThrough().apply {
            excludeTarget(2131362660, true)
        }
        reenterTransition = MaterialFadeThrough().apply {
            excludeTarget(2131362660, true)
        }
        returnTransition = MaterialFadeThrough().apply {
            excludeTarget(2131362660, true)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(inflater.context)
    }

    final override fun onResume() {
        super.onResume()
        val containerView = requireView() as ViewGroup
        // No children means content has not yet been built for this view, for example on the first
        // resume after onCreateView.
        if (containerView.childCount == 0) {
            // The coroutine is tied to the view lifecycle, so content setup is cancelled if the
            // view is destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                setupContentView(containerView)
            }
        } else {
            startPostponedEnterTransition()
        }
    }

    /**
     * The base version adds nothing to the container, so a subclass that does not override this
     * leaves the screen empty.
     */
    open fun setupContentView(containerView: View) {
        // Do nothing by default
    }
}
