package app.recorder.edit;

import contract.ContractInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no equals override, so instances compare by identity; a null input throws.
 */
public final class ContractInputEvent implements RecordEvent {
    public final ContractInput contractInput;

    public ContractInputEvent(ContractInput contractInput) {
        Intrinsics.checkNotNullParameter(contractInput, "contractInput");
        this.contractInput = contractInput;
    }
}
