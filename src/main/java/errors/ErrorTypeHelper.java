package errors;

/**
 * The purchase client's error codes (InAppPurchaseClientListener.onError) in the order of their
 * kinds: 1 could not connect, 2 query failed, 3 unused, 4 user cancelled, 5 purchase failed.
 */
public final class ErrorTypeHelper {
    private ErrorTypeHelper() {
    }

    /** The kind's position in that order: code 1 is 0, code 5 is 4. */
    public static int ordinal(int errorType) {
        return errorType - 1;
    }
}
