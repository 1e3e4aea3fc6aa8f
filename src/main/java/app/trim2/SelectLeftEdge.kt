/*
 * Steps the left trim picker once through the view model.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

private suspend fun TrimFragment2.selectLeftEdge() {
    viewModel.stepPicker(TrimPickerType.LEFT, true)
}
