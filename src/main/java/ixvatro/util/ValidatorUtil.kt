/*
 * Null or empty input fails; otherwise Android's e-mail pattern must match the whole string.
 */
package ixvatro.util

import android.util.Patterns

object ValidatorUtil {
    fun validateEmail(email: String?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
