/*
 * Wraps a q_2 factory and builds a single s_2 delegate lazily, the first time a socket passes the
 * factory's test. d and c forward to that delegate; until it exists, d does nothing and c returns
 * null.
 */
package Ha;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class r_2 implements s_2 {
    public s_2 b;
    public final q_2 a;

    public r_2(q_2 socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.a = socketAdapterFactory;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        s_2 adapter = e(socket);
        if (adapter != null) {
            adapter.d(socket, hostname, protocols);
        }
    }

    /**
     * Synchronized, so concurrent callers build the delegate only once. Once it is set, later
     * sockets are not tested again and share the same delegate.
     */
    public final synchronized s_2 e(SSLSocket socket) {
        if (this.b == null && this.a.a(socket)) {
            this.b = this.a.b(socket);
        }
        return this.b;
    }

    @Override
    public final String c(SSLSocket socket) {
        s_2 adapter = e(socket);
        if (adapter == null) {
            return null;
        }
        return adapter.c(socket);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean a(SSLSocket socket) {
        // Asks only the factory and does not create or check the cached delegate.
        return this.a.a(socket);
    }
}
