package app.featurerequest

import com.zenrolio.foundation.android.userinteraction.faq.screen.request.FeatureRequestFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * Runs while the feature-request screen is resumed: the vote button is enabled once an option is
 * selected (selection is -1 until then), also when a restored selection arrives after the view is
 * recreated.
 */
class FeatureRequestCollector(
    private val fragment: FeatureRequestFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.selectionViewModel.value as FeatureSelectionViewModel).selection
            .filter { it != -1 }
            .collect { fragment.getBinding().voteButton.isEnabled = true }
    }
}
