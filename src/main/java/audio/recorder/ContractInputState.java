package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

import app.fileops.FileOperationRequest;

/**
 * ErrorCause that wraps a non-null FileOperationRequest, checked at construction and returned by
 * the getter; equality stays by identity.
 */
public final class ContractInputState implements ErrorCause {
    public final FileOperationRequest contractInput;

    public ContractInputState(FileOperationRequest contractInput) {
        Intrinsics.checkNotNullParameter(contractInput, "contractInput");
        this.contractInput = contractInput;
    }

    public final FileOperationRequest getContractInput() {
        return this.contractInput;
    }
}
