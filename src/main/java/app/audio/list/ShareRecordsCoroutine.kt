/*
 * Builds a share intent from the URIs of the selected records and sends it as an event. Records
 * whose URI resolves to null are skipped, and if none remain a cancel event is sent instead.
 */
package app.audio.list

import app.audio.importer.UriResolver
import app.saved.audio.ShareIntentBuilder

class ShareRecordsCoroutine(
    private val viewModel: AudioListViewModel,
) {

    suspend operator fun invoke() {
        val resolver = viewModel.sharedUriProvider as UriResolver
        val sharedUris = viewModel.listDelegate.getSelectedRecords()
            .mapNotNull { record -> resolver.resolve(record.uri) }
        if (sharedUris.isNotEmpty()) {
            val intent = ShareIntentBuilder.buildShareIntent(sharedUris)
            viewModel.send(ShareIntentEvent(intent))
        } else {
            viewModel.send(CancelEvent.INSTANCE)
        }
    }
}
