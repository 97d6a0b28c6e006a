/*
 * A null-or-empty check callable from Java; a blank " " still counts as not empty.
 */
package ixvatro.util

object StringUtil {
    @JvmStatic
    fun isNotNullOrEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}
