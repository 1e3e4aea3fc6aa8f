/*
 * Passes the URIs of every audio the delegate returns to confirmDelete.
 */
package app.audio.list

import com.zenrolio.recorder.domain.entity.Record

suspend fun collectRecords(viewModel: AudioListViewModel) {
    viewModel.confirmDelete(viewModel.listDelegate.getAudios().map(Record::uri))
}
