package com.google.gson.internal

import android.util.Base64

/**
 * The app's own helper that the analyses result copy request imports under this package: the
 * text's UTF-8 bytes in Base64, on one line.
 */
fun String.base64encode(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
