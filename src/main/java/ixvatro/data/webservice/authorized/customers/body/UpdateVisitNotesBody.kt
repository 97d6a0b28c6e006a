/*
 * Request body that carries optional visit notes, serialized by Moshi under the key notes.
 */
package ixvatro.data.webservice.authorized.customers.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVisitNotesBody(
        @Json(name = "notes")
        val notes:String?
    )
