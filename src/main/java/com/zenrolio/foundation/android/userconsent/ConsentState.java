package com.zenrolio.foundation.android.userconsent;

/**
 * The user's consent decision as ConsentStore keeps it. The code travels in the screen's intent
 * and in the preferences: 1 GRANTED, 2 DENIED, 3 IMPLICIT (outside the EEA, no question asked),
 * 0 UNKNOWN.
 */
public enum ConsentState {
    UNKNOWN(0),
    GRANTED(1),
    DENIED(2),
    IMPLICIT(3);

    private final int code;

    ConsentState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    static ConsentState fromCode(int code) {
        for (ConsentState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
