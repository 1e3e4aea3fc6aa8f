/*
 * Per-socket operations: d takes a hostname and a protocol list, and c returns a string.
 */
package Ha;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface s_2 {
    void d(SSLSocket socket, String hostname, List protocols);

    String c(SSLSocket socket);

    boolean b();

    boolean a(SSLSocket socket);
}
