/*
 * Adapts FileOperationRequest to the androidx activity-result API. createIntent records the
 * request and wraps its IntentSender in the action and extra that androidx launches as an
 * IntentSender. parseResult then turns the returned code plus the recorded request into a
 * ContractResult. createIntent must run before parseResult, and each launch replaces the single
 * recorded request, so only the latest one is mapped.
 */
package app.fileops;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderContract extends ActivityResultContract<FileOperationRequest, ContractResult> {
    public FileOperationRequest pendingRequest;

    static {
        // Builds one Companion and discards it; nothing is kept.
        new Companion(null);
    }

    @Override
    public final Intent createIntent(final Context context, final FileOperationRequest request) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)request, "input");
        this.pendingRequest = request;
        final Intent extra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", new IntentSenderRequest.Builder(request.getIntentSender()).build());
        Intrinsics.checkNotNullExpressionValue((Object)extra, "putExtra(...)");
        return extra;
    }

    @Override
    public final ContractResult parseResult(final int resultCode, final Intent intent) {
        // Any code other than -1, which is Activity.RESULT_OK, counts as a cancel; the returned
        // Intent is never read.
        if (resultCode != -1) {
            return CancelAction.Instance;
        }
        // The result is built from the recorded request, so each action repeats the data of the
        // request that was launched.
        final FileOperationRequest pendingRequest = this.pendingRequest;
        if (pendingRequest instanceof RenameFileRequest) {
            final RenameFileRequest renameFileRequest = (RenameFileRequest)pendingRequest;
            return new RenameFileAction(renameFileRequest.getFile(), renameFileRequest.getNewFilename());
        }
        if (pendingRequest instanceof DeleteFilesRequest) {
            return new DeleteFilesAction(((DeleteFilesRequest)pendingRequest).getFiles());
        }
        if (pendingRequest instanceof DeleteFolderRequest) {
            return new DeleteFolderAction(((DeleteFolderRequest)pendingRequest).getPath(), null);
        }
        // Reached when no request was recorded or the recorded one is none of the three handled
        // types.
        return NoOpAction.Instance;
    }
}
