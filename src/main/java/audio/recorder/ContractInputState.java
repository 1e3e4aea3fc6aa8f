package audio.recorder;

import O9.m_2;

import fileops.ContractInput;

/**
 * Error cause wrapping a contract input. It has no equals, so instances compare by identity.
 */
public final class ContractInputState implements ErrorCause {
    public final ContractInput contractInput;

    public ContractInputState(ContractInput contractInput) {
        m_2.f(contractInput, "contractInput");
        this.contractInput = contractInput;
    }

    public final ContractInput getContractInput() {
        return this.contractInput;
    }
}
