/*
 * Cleans a server certificate chain by delegating to the platform X509TrustManagerExtensions,
 * which returns the verified chain for the hostname. Validation failures surface as
 * SSLPeerUnverifiedException.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import certificates.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerWrapper(
    private val trustManager: X509TrustManager,
    private val trustExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    /**
     * Equality and hashCode both use the identity of the wrapped trust manager, so two wrappers
     * over the same instance are equal.
     */
    override fun equals(other: Any?): Boolean = other is TrustManagerWrapper && other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)

    @Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The unchecked cast assumes every element is an X509Certificate.
        val nativeChain = (chain as List<X509Certificate>).toTypedArray()
        try {
            return trustExtensions.checkServerTrusted(nativeChain, "RSA", hostname)
        } catch (ce: CertificateException) {
            val ssle = SSLPeerUnverifiedException(ce.message)
            // Keeps the original CertificateException as the cause for diagnostics.
            ssle.initCause(ce)
            throw ssle
        }
    }
}
