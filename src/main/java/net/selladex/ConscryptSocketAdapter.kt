/*
 * Adapts Conscrypt-backed SSL sockets, recognizing them with Conscrypt.isConscrypt, reading their
 * negotiated ALPN protocol and setting session tickets and the ALPN list on them. Each socket
 * method first checks matchesSocket, so a foreign socket gets null or is left untouched. The
 * companion factory returns an adapter only when the Conscrypt platform is supported.
 */
package net.selladex

import javax.net.ssl.SSLSocket
import net.platform.ConscryptPlatform
import net.platform.Platform
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        if (!matchesSocket(socket)) return null
        val result = Conscrypt.getApplicationProtocol(socket)
        return result
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(sslSocket)) return

        // Session tickets are turned on together with ALPN, so a matched socket always gets both
        // settings.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        // Protocol values are converted to their ALPN names by Platform before Conscrypt receives
        // them.
        Conscrypt.setApplicationProtocols(
            sslSocket, Platform
                .alpnProtocolNames(protocols).toTypedArray()
        )
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    companion object {
        val factory: SocketAdapter.Factory = object : SocketAdapter.Factory {
            // The socket argument is not inspected; only the platform check decides whether an
            // adapter is made.
            override fun create(sslSocket: SSLSocket): SocketAdapter? {
                if (ConscryptPlatform.isSupported) {
                    return ConscryptSocketAdapter()
                } else {
                    return null
                }
            }
        }
    }
}
