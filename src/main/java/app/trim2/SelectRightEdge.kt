/*
 * Steps the right trim picker once through the view model, passing false.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

private suspend fun TrimFragment2.selectRightEdge() {
    viewModel.stepPicker(TrimPickerType.RIGHT, false)
}
