/*
 * Implements q_2 with a test a that always returns false after calling Ga.f_2.a(); b builds a new
 * k_2.
 */
package Ha;

import javax.net.ssl.SSLSocket;

public final class i_2 implements q_2 {
    @Override
    public final s_2 b(SSLSocket socket) {
        return new k_2();
    }

    @Override
    public final boolean a(SSLSocket socket) {
        Ga.g.e.getClass();
        Ga.f_2.a();
        return false;
    }
}
