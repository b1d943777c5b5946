/*
 * Implements SocketAdapter through the platform SSLSockets API for Android Q and later. It reports
 * socket support, enables session tickets, writes the requested ALPN protocol names into the
 * socket's SSL parameters and reads back the negotiated protocol.
 */
package tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.Platform

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty string means nothing was negotiated, so both null and "" become null.
        return socket.applicationProtocol.let {
            when (it) {
                null -> null
                "" -> null
                else -> it
            }
        }
    }

    override fun isSupportedSdk(): Boolean {
        return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @SuppressLint("NewApi")
    override fun configureSocket(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)

            // getSSLParameters returns a copy, so the edited parameters only apply once assigned
            // back below.
            val params = socket.sslParameters

            val protocolNames: Array<String> = Platform.buildProtocols(protocols).toTypedArray()
            params.applicationProtocols = protocolNames

            socket.sslParameters = params

        } catch (e: IllegalArgumentException) {
            // SSLSockets rejects unsupported sockets with IllegalArgumentException; it is rethrown
            // as IOException so callers handle it as an I/O failure.
            throw IOException("Android internal error", e)
        }
    }
}
