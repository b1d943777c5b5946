/*
 * Normalizes the stored phone and entered texts for the profile form.
 */
package app.profileedit

/**
 * The saved phone as the masked phone field takes it: its digits without the leading country code
 * (7 or 8) of an 11-digit number; no phone gives an empty text.
 */
fun String?.formatPhone(): String {
    val digits = orEmpty().filter { it.isDigit() }
    // "+7 (912) 345-67-89" gives 79123456789, eleven digits led by 7, so 9123456789. A ten-digit
    // number passes unchanged.
    return if (digits.length == 11 && (digits[0] == '7' || digits[0] == '8')) digits.substring(1) else digits
}

/** The entered text to send: trimmed, or null when nothing but blanks was entered. */
fun String.value(): String? = trim().ifEmpty { null }
