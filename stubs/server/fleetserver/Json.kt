/*
 * Parses and writes JSON with Moshi, and adds helpers that read typed values from the map-based
 * records the routes keep, or copy parts of them.
 */
package fleetserver

import com.squareup.moshi.Moshi

/** A JSON object as the server keeps it: records are stored in the shape the app reads. */
typealias Obj = MutableMap<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = if (text.isBlank()) null else norm(adapter.fromJson(text))
    fun obj(text: String): Obj = (parse(text) as? Obj) ?: mutableMapOf()
    fun write(value: Any?): String = adapter.toJson(value)

    /** Moshi reads every number as Double; whole numbers become Long, maps and lists mutable. */
    @Suppress("UNCHECKED_CAST")
    fun norm(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to norm(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        is Double -> if (v % 1.0 == 0.0 && kotlin.math.abs(v) < 9e15) v.toLong() else v
        else -> v
    }

    /** A deep copy, so a reply never shares mutable state with the store. */
    fun copy(v: Any?): Any? = norm(v)
}

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

fun Obj.long(k: String): Long? = (this[k] as? Number)?.toLong()
fun Obj.dbl(k: String): Double? = (this[k] as? Number)?.toDouble()
fun Obj.str(k: String): String? = this[k]?.toString()
fun Obj.bool(k: String): Boolean = this[k] == true
@Suppress("UNCHECKED_CAST")
fun Obj.objs(k: String): MutableList<Obj> = (this[k] as? MutableList<Obj>) ?: ArrayList<Obj>().also { this[k] = it }
fun Obj.longs(k: String): List<Long> = (this[k] as? List<*>)?.mapNotNull { (it as? Number)?.toLong() } ?: emptyList()

/** Copy of [this] with only [keys] (absent keys are left out). */
fun Obj.pick(vararg keys: String): Obj = keys.filter { containsKey(it) }.associateWithTo(LinkedHashMap()) { Json.copy(this[it]) }
