/*
 * Reports a credentials request's outcome: two strings on success, an error string on failure.
 */
package ignite;

public interface CredentialsCallback {
    void onCredentialsRequestSuccess(String first, String second);

    void onCredentialsRequestFailed(String error);
}
