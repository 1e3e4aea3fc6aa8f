/*
 * Runs the ripple animation of one star view for the given index.
 */
package app.rating

import com.zenrolio.foundation.android.userinteraction.rating.view.StarView

suspend fun StarFadeCoroutine(
    starView: StarView,
    index: Int,
) {
    starView.animateRipple(index)
}
