/*
 * Listener with one hook for completion and one that receives text messages.
 */
package callbacks;

public interface Callbacks {
    void onFinished();
    void onMessage(String message);
}
