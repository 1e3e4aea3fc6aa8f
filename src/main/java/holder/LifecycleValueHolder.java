package holder;

/**
 * A value kept only while a lifecycle lasts: RemoteConfigDispatcher kind 1 clears it when the
 * owner is destroyed.
 */
public class LifecycleValueHolder {
    public Object value;
}
