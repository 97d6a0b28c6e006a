/*
 * Runtime exception whose message combines an HTTP-style code, response text and body.
 */
package ixvatro.domain.errors

class ServerException(val code: Int?, val response: String?, val body: Any?) : RuntimeException("Server error. Error code: $code. Error response: $response Error body: $body  ")
