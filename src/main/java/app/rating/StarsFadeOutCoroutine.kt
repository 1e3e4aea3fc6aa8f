package app.rating

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 600 ms, then StarAnimationCoroutine and its children. After 300 ms more, it fades every
 * star out over 300 ms.
 */
suspend fun StarsFadeOutCoroutine(
    screen: EmpowerRatingScreen,
) {
    delay(600L)
    coroutineScope { StarAnimationCoroutine(screen) }
    delay(300L)
    screen.run {
        starViews.forEach { starView ->
            starView.tintedImage.animate().setDuration(300L).alpha(0f)
        }
    }
}
