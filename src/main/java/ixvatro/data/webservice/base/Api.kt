/*
 * Tags service methods with an ApiType that interceptors read at runtime via reflection.
 */
package ixvatro.data.webservice.base

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import ixvatro.data.webservice.base.enums.ApiType

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Api(val value: ApiType)
