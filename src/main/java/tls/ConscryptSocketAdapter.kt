/*
 * Adapts Conscrypt sockets to SocketAdapter; FACTORY creates one when Conscrypt is available and
 * the socket is a Conscrypt socket. Configuration enables session tickets and sets ALPN protocol
 * names through Conscrypt's static helpers, and the negotiated protocol is read back the same way.
 */
package tls

import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptSupport
import platform.Platform

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                return ConscryptSupport.isAvailable && Conscrypt.isConscrypt(socket)
            }

            override fun create(socket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Non-Conscrypt sockets yield null without calling into Conscrypt.
        return if (!isSupportedSocket(socket)) null else
            Conscrypt.getApplicationProtocol(socket)
    }

    override fun isSupportedSdk(): Boolean {
        return ConscryptSupport.isAvailable
    }

    override fun configureSocket(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Unsupported sockets are skipped silently, unlike the Android adapter, which throws
        // IOException.
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val protocolNames: Array<String> = Platform.buildProtocols(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(socket, protocolNames)
        }
    }
}
