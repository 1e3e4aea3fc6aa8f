package app.saved.audio;

/**
 * Setting the default sound failed; the screen shows the operation-error toast.
 */
public final class OperationFailed implements ScreenAction {
    public static final OperationFailed INSTANCE = new OperationFailed();
}
