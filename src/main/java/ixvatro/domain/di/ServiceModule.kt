/*
 * Dagger module that makes each request for RestartAppService receive the injected
 * RestartAppServiceImpl.
 */
package ixvatro.domain.di

import dagger.Binds
import dagger.Module
import ixvatro.domain.authentication.RestartAppService
import ixvatro.presentation.activities.login.RestartAppServiceImpl

@Module
abstract class ServiceModule {

    @Binds
    abstract fun bindRestartAppService(impl: RestartAppServiceImpl): RestartAppService

}
