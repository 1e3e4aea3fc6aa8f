package app.fileops;

import android.content.IntentSender;

/**
 * File operation request that is launched through an IntentSender.
 */
public interface FileOperationRequest {
    /**
     * The sender that IntentSenderContract wraps into an IntentSenderRequest.
     */
    IntentSender getIntentSender();
}
