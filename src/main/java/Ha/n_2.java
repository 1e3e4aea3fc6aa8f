/*
 * Implements q_2 with a test a that accepts a socket only when Ga.h_2.b() holds and Conscrypt
 * reports the socket as its own; b then builds a new p_2.
 */
package Ha;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class n_2 implements q_2 {
    @Override
    public final s_2 b(SSLSocket socket) {
        return new p_2();
    }

    @Override
    public final boolean a(SSLSocket socket) {
        Ga.j_2.e.getClass();
        return Ga.h_2.b() && Conscrypt.isConscrypt(socket);
    }
}
