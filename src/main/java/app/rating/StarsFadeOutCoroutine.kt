/*
 * Waits 600 ms, then runs StarAnimationCoroutine in a child scope that must finish before the
 * coroutine goes on. After another 300 ms, it fades every star's tinted image to transparent over
 * 300 ms.
 */
package app.rating

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun StarsFadeOutCoroutine(
    screen: EmpowerRatingScreen,
) {
    delay(600L)
    coroutineScope { StarAnimationCoroutine(screen, null).invoke(this, null) }
    delay(300L)
    screen.run {
        getStarViews().forEach { starView ->
            (starView as StarView).tintedImage.animate().setDuration(300L).alpha(0f)
        }
    }
}
