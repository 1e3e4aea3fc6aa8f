package app.saved.audio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Done button's launch block (SavedAudioFragment): the promo check, then the screen closes. */
class RatingPromptCheckCoroutine(
    private val viewModel: FinishScreenViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RatingPromptCheckCoroutine(viewModel)
}
