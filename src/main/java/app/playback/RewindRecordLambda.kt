/*
 * Holds a view model and a record; invoke calls rewindToRecord with them.
 */
package app.playback

import com.zenrolio.recorder.domain.entity.Record

internal class RewindRecordLambda(
public val viewModel: RewindViewModel,
public val record: Record,
) {
	suspend fun invoke() {
		viewModel.rewindToRecord(record)
	}
}
