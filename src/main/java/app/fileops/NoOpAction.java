/*
 * Single shared result for a successful return that matches no known pending request.
 */
package app.fileops;

public final class NoOpAction implements ContractResult {
    public static final NoOpAction Instance = new NoOpAction();
}
