package callbacks

import app.recorder.edit.MergeResult
import app.recorder.edit.RecordEvent
import audio.recorder.TrimTime
import com.zenrolio.recorder.feature.edit.EditFragment

/**
 * What the rerecord screen does with each value of its view model's flows, by kind: 16 the
 * recorder's state, 17 the rewind step, 18 the position, 19 the merged duration, 20 a recorder
 * event, 21 the loading flag.
 */
class FragmentFlowAction(private val fragment: EditFragment, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            16 -> fragment.onRecorderStateChanged(value as MergeResult)
            17 -> fragment.onRewindStepChanged(value as TrimTime)
            18 -> fragment.onPositionChanged(value as Int)
            19 -> fragment.onDurationChanged(value as Int)
            20 -> fragment.onRecorderEvent(value as RecordEvent)
            else -> fragment.onLoadingChanged(value as Boolean)
        }
    }
}
