package curl

/**
 * How a request is written as a curl command: headers left out (e.g. credentials) and the longest
 * body that is copied in full.
 */
class CurlOptions(
    val hiddenHeaders: Set<String> = setOf("AccessToken", "Authorization", "Cookie"),
    val maxBodyBytes: Long = 1024L * 1024L,
)
