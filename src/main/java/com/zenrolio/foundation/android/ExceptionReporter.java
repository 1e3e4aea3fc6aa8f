package com.zenrolio.foundation.android;

/**
 * An empty type. ZenrolioExceptionHandler puts an instance into pendingHandlers.
 */
public final class ExceptionReporter {
}
