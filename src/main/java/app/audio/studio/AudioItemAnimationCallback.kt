/*
 * Drives a row's expand and collapse animation: id 0 cancels the holder's spring animation, and
 * any other id applies the animated Float height to the row and cross-fades its views.
 */
package app.audio.studio

import androidx.core.view.updateLayoutParams
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder

class AudioItemAnimationCallback(
    private val holder: AudioItemViewHolder,
    private val id: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (id) {
            0 -> {
                holder.springAnimation?.cancel()
            }
            else -> {
                // A value that is not a Float throws ClassCastException here.
                val height = value as Float
                val itemView = holder.itemView
                itemView.updateLayoutParams {
                    this.height = height.toInt()
                }

                // 0 when collapsed, 1 when fully expanded
                val factor =
                    (height - holder.collapsedHeight) / (holder.expandedHeight - holder.collapsedHeight)
                // Fades the progress view in and the duration out: with collapsed 100, expanded
                // 300 and height 200, the factor is 0.5, so both views sit at half alpha.
                holder.binding.progressView.alpha = factor
                holder.binding.duration.alpha = 1f - factor
            }
        }

    }


}
