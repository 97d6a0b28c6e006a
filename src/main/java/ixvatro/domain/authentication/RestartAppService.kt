/*
 * Single-method contract for restarting the app; implementations decide how.
 */
package ixvatro.domain.authentication

interface RestartAppService {
    fun restart()
}
