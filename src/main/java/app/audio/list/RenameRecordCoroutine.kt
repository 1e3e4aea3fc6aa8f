/*
 * Renames a stored record. It checks storage, finds the record by its old path, resolves a file
 * path from the record's URI, releases the player if it holds that record, then runs
 * RenameAudioAction. If any of the first three steps fails, the call returns without sending an
 * event. Success refreshes the native ad and shows the rename interstitial; failure sends a
 * contract-input or cancel event.
 */
package app.audio.list

import android.net.Uri
import app.audio.selection.FindRecordCoroutine
import app.audio.selection.RefreshNativeAdContinuation
import app.audio2.StorageInfoProvider
import app.audio2.UriFilePathResolver
import app.result.Err
import app.result.Ok
import audio.recorder.ContractInputState
import kotlinx.coroutines.withContext
import java.io.File

class RenameRecordCoroutine(
    private val viewModel: AudioListViewModel,
    private val path: String,
    private val newName: String,
    private val suffix: String,
) {

    suspend operator fun invoke() {
        if (!(viewModel.isStorageMounted as StorageInfoProvider).fetchStorageInfo()) {
            return
        }
        val listDelegate = viewModel.listDelegate
        val record = withContext(listDelegate.dispatchers.defaultDispatcher) {
            FindRecordCoroutine(
                delegate = listDelegate,
                oldPath = path,
                newName = newName,
            )()
        } ?: return
        val filePath = (viewModel.getPathFromUri as UriFilePathResolver).resolvePath(record.uri)
            ?: return
        // The resolved path, minus any trailing separator, becomes a file URI that replaces the
        // record's URI in a copy, so the found record itself keeps its old URI.
        val targetUri = Uri.fromFile(File(filePath.removeTrailingSeparator()))
        val player = viewModel.player
        // The player is released only when the check on the underlying player passes and the
        // player holds this same record, compared with ==.
        if (isDisableFragmentGetContextFix(player.player) && player.record == record) {
            player.release()
        }
        val renamedRecord = record.copy(uri = targetUri)
        val renameAudio = viewModel.renameAudio
        when (
            val result = withContext(renameAudio.dispatchers.dispatcher) {
                // The action gets suffix as its newName; the newName field is only used to find
                // the record.
                RenameAudioAction(
                    dependencies = renameAudio,
                    record = renamedRecord,
                    newName = suffix,
                )()
            }
        ) {
            is Ok -> {
                val nativeAd = viewModel.adDelegate.getNativeAdInfo()
                withContext(listDelegate.dispatchers.defaultDispatcher) {
                    RefreshNativeAdContinuation(
                        delegate = listDelegate,
                        nativeAd = nativeAd,
                    )()
                }
                viewModel.logger.log("InterstitalAdsDisplayRenameDialog")
                showInterstitial(viewModel.interstitialAdsController, RenameAdsDisplayRequest)
            }

            is Err -> {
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
