// Stand-in for krossbow-stomp-moshi (not served here): withMoshi() over the served krossbow-stomp-core 8.2.0,
// converting STOMP frame bodies with Moshi.
package org.hildan.krossbow.stomp.conversions.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.hildan.krossbow.stomp.StompSession
import org.hildan.krossbow.stomp.conversions.KTypeRef
import org.hildan.krossbow.stomp.conversions.TypedStompSession
import org.hildan.krossbow.stomp.conversions.text.TextMessageConverter
import org.hildan.krossbow.stomp.conversions.text.withTextConversions
import kotlin.reflect.javaType

/** A session whose typed subscribe/convertAndSend read and write JSON bodies with [moshi]. */
fun StompSession.withMoshi(
    moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
): TypedStompSession = withTextConversions(MoshiMessageConverter(moshi))

class MoshiMessageConverter(private val moshi: Moshi) : TextMessageConverter {
    override val mediaType: String = "application/json;charset=utf-8"

    override fun <T> convertToString(value: T, type: KTypeRef<T>): String = adapter(type).toJson(value)

    @Suppress("UNCHECKED_CAST")
    override fun <T> convertFromString(text: String, type: KTypeRef<T>): T = adapter(type).fromJson(text) as T

    @OptIn(ExperimentalStdlibApi::class)
    private fun <T> adapter(type: KTypeRef<T>): JsonAdapter<T> {
        val adapter = moshi.adapter<T>(type.kType.javaType)
        return if (type.kType.isMarkedNullable) adapter.nullSafe() else adapter.nonNull()
    }
}
