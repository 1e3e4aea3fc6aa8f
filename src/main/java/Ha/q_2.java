/*
 * Pairs a socket test a with b, which builds an s_2; r_2 calls b only after a accepts.
 */
package Ha;

import javax.net.ssl.SSLSocket;

public interface q_2 {
    s_2 b(SSLSocket socket);

    boolean a(SSLSocket socket);
}
