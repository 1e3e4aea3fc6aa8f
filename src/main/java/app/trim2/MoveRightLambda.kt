/*
 * Hands the Boolean hold state for the right trim picker to the view model, passing true where the
 * left variant passes false.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

class MoveRightLambda(private val fragment: TrimFragment2) {
    suspend operator fun invoke(value: Boolean) {
        this.fragment.viewModel.holdPicker(TrimPickerType.RIGHT, value, true)
    }
}
