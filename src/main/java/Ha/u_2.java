/*
 * Subclass of h_2 built from a socket class, a socket factory class and a parameter class; only
 * the socket class reaches the superclass constructor.
 */
package Ha;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

public final class u_2 extends h_2 {
    public static final t_2 h = new t_2(null);

    public u_2(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) {
        // Java requires super to run first, so the socket class reaches h_2 before the null checks
        // below run on it.
        super(sslSocketClass);
        Intrinsics.checkNotNullParameter(sslSocketClass, "sslSocketClass");
        Intrinsics.checkNotNullParameter(sslSocketFactoryClass, "sslSocketFactoryClass");
        Intrinsics.checkNotNullParameter(paramClass, "paramClass");
    }
}
