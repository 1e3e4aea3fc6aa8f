package app.fileops;

/**
 * User canceled the IntentSender operation.
 */
public final class CancelAction implements ContractResult {
    /**
     * The only instance. With no equals override, compare by identity.
     */
    public static final CancelAction Instance = new CancelAction();
}
