/*
 * Hands the Boolean hold state for the left trim picker to the view model, with false as the third
 * argument.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

class MoveLeftGateLambda(private val fragment: TrimFragment2) {
    suspend operator fun invoke(value: Boolean) {
        this.fragment.viewModel.holdPicker(TrimPickerType.LEFT, value, false)
    }
}
