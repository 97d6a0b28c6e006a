/*
 * Lowercases with the root locale, then title-cases the first character: "hELLO" gives "Hello".
 */
package ixvatro.util

import java.util.Locale

object StringHelper {
    fun String.capitalizeWord(): String =
        lowercase(Locale.ROOT).replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString() }
}
