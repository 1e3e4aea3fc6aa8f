/*
 * Builds the tab view on the default dispatcher, then adds it to the container and calls
 * onViewReady on the caller's context, in that order.
 */
package app.main.nav

import android.view.ViewGroup
import com.zenrolio.audio.editor.ui.main.MainScreenTabFragment
import kotlinx.coroutines.withContext

suspend fun loadTabView(fragment: MainScreenTabFragment, container: ViewGroup) {
    val view = withContext(fragment.dispatchers.default) {
        MainTabInflateCoroutine(fragment)
    }

    container.addView(view)
    fragment.onViewReady(view)
}
