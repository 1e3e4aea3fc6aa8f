/*
 * Moves the left trim picker by one step through the view model, passing false as the second
 * argument.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

class MoveLeftLambda(private val fragment: TrimFragment2) {
    suspend operator fun invoke() {
        this.fragment.viewModel.stepPicker(TrimPickerType.LEFT, false)
    }
}
