/*
 * Deletes the given records. On success it refreshes the list's native ad slot and shows an
 * interstitial. On failure it sends a contract-input or cancel event. The records are first
 * reduced to URIs on the list delegate's default dispatcher. Deletion runs on the delete
 * dependencies' own dispatcher, and the ad continuation goes back to the default dispatcher.
 */
package app.audio.list

import app.audio3.DeleteRecordsAction
import app.audio3.DeleteRecordsDependencies
import app.audio.selection.FilterRecordsCoroutine
import app.audio.selection.LoadNativeAdContinuation
import app.result.Err
import app.result.Ok
import audio.recorder.ContractInputState
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.withContext

class LoadNativeAdCoroutine(
    private val viewModel: AudioListViewModel,
    private val items: List<Record>,
) {

    suspend operator fun invoke() {
        val listDelegate = viewModel.listDelegate
        val deleteDependencies = viewModel.deleteAudio as DeleteRecordsDependencies
        val uris = withContext(listDelegate.dispatchers.defaultDispatcher) {
            FilterRecordsCoroutine(
                delegate = listDelegate,
                records = items,
            )()
        }
        val result = withContext(deleteDependencies.dispatchers.dispatcher) {
            DeleteRecordsAction(
                dependencies = deleteDependencies,
                uris = uris,
            )()
        }
        when (result) {
            is Ok -> {
                // The ad info is fetched in the caller's context, before switching dispatchers.
                val nativeAd = viewModel.adDelegate.getNativeAdInfo()
                withContext(listDelegate.dispatchers.defaultDispatcher) {
                    LoadNativeAdContinuation(
                        delegate = listDelegate,
                        nativeAdInfo = nativeAd,
                    )()
                }
                showInterstitial(viewModel.interstitialAdsController, AdsDisplayRequest)
            }

            is Err -> {
                // An Err holding ContractInputState asks the UI for more input through its
                // contractInput; any other error value only cancels.
                when (val state = result.value) {
                    is ContractInputState -> viewModel.send(
                        ContractInputEvent(contractInput = state.contractInput)
                    )

                    else -> viewModel.send(CancelEvent)
                }
            }
        }
    }
}
