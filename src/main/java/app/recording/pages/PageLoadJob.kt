/*
 * Trims the record's amplitudes for the given page through the amplitudes provider.
 */
package app.recording.pages

import com.zenrolio.recorder.domain.entity.Record

suspend fun DispatchingAmplitudesHolder.loadPage(record: Record, page: Int) {
    amplitudesProvider.trimAmplitudes(record, page)
}
