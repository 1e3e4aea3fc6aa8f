/*
 * Adapts BouncyCastle JSSE sockets to the SocketAdapter contract. It reads the negotiated ALPN
 * protocol, and for a matched socket it writes the requested ALPN names into the socket's
 * parameters. The companion factory returns an adapter only when the BouncyCastle platform is
 * supported and null otherwise.
 */
package net.selladex

import javax.net.ssl.SSLSocket
import net.platform.BouncyCastlePlatform
import net.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The socket must be a BCSSLSocket; any other type makes this cast throw
        // ClassCastException.
        val engine = socket as BCSSLSocket
        val alpnResult = engine.applicationProtocol
        // A blank application protocol from the engine is reported as null, the same answer as no
        // protocol negotiated.
        if (alpnResult == "") {
            return null
        }

        return alpnResult
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            val engine = sslSocket as BCSSLSocket
            val parameters = engine.parameters
            // Protocol values are turned into their ALPN names by Platform and assigned back to
            // the socket as a whole parameters object.
            parameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            engine.parameters = parameters
        }
    }

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    companion object {
        val factory: SocketAdapter.Factory = object : SocketAdapter.Factory {
            // The socket argument is not inspected; only the platform check decides whether an
            // adapter is made.
            override fun create(sslSocket: SSLSocket): SocketAdapter? {
                if (BouncyCastlePlatform.isSupported) {
                    return BouncyCastleSocketAdapter()
                } else {
                    return null
                }
            }
        }
    }
}
