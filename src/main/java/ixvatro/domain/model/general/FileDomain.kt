/*
 * Bundles two string labels together with the File object they refer to.
 */
package ixvatro.domain.model.general

import java.io.File

data class FileDomain(val name: String, val fileName: String, val body: File)
