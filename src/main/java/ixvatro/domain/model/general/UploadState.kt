/*
 * Lists four upload states: initial, uploading, completed and failure.
 */
package ixvatro.domain.model.general

enum class UploadState {
    INITIAL,
    UPLOADING,
    COMPLETED,
    FAILURE
}
