/*
 * Forwards a right trim-picker press or release to the view model's hold handling.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

private suspend fun TrimFragment2.rightEdgeSelection(pressed: Boolean) {
    viewModel.holdPicker(TrimPickerType.RIGHT, pressed, false)
}
