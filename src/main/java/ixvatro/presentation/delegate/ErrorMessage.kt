/*
 * Title and body pair that the error flow emits for display.
 */
package ixvatro.presentation.delegate

data class ErrorMessage(
    val title: String,
    val message: String,
)
