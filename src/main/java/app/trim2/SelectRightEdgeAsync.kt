/*
 * Steps the right trim picker once, passing true rather than false.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimFragment2

private suspend fun TrimFragment2.selectRightEdgeAsync() {
    viewModel.stepPicker(TrimPickerType.RIGHT, true)
}
