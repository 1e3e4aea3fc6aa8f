/*
 * Recording event that wraps a file-operation request; the constructor throws on a null request,
 * and equality stays by identity.
 */
package app.recorder.edit;

import app.fileops.FileOperationRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ContractInputEvent implements RecordEvent {
    public final FileOperationRequest contractInput;

    public ContractInputEvent(FileOperationRequest contractInput) {
        Intrinsics.checkNotNullParameter(contractInput, "contractInput");
        this.contractInput = contractInput;
    }
}
