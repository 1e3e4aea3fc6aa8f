/*
 * IllegalStateException subtype carrying a required message; a null message fails the Kotlin check
 * right after the superclass constructor runs.
 */
package com.zenrolio.foundation.android.userinteraction.utils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationMissingException extends IllegalStateException {
    public ConfigurationMissingException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
