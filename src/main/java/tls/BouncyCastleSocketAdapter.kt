/*
 * Adapts BouncyCastle JSSE sockets to SocketAdapter. FACTORY lets a DeferredSocketAdapter create
 * this adapter once it sees a BCSSLSocket while the provider is available. ALPN names are written
 * through the socket's parameters, and the negotiated name is read back with empty mapped to null.
 */
package tls

import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform

class BouncyCastleSocketAdapter : SocketAdapter {

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                // && short-circuits, so the BCSSLSocket type test is reached only when
                // BouncyCastle is available.
                return BouncyCastlePlatform.isAvailable && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast assumes the socket was already matched; a non-BC socket throws
        // ClassCastException here.
        return (socket as BCSSLSocket).applicationProtocol.let {
            when (it) {
                null -> null
                "" -> null
                else -> it
            }
        }
    }

    override fun isSupportedSdk(): Boolean {
        return BouncyCastlePlatform.isAvailable
    }

    override fun configureSocket(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Non-BC sockets are left untouched instead of being cast.
        if (!isSupportedSocket(socket)) return
        with(socket as BCSSLSocket) {
            val params = parameters
            val protocolNames: Array<String> = Platform.buildProtocols(protocols).toTypedArray()
            params.applicationProtocols = protocolNames
            // Assigning back applies the modified parameters to the socket.
            parameters = params
        }
    }
}
