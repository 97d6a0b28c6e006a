/*
 * Makes Dagger supply AppStompClientImpl wherever an AppStompClient is injected.
 */
package ixvatro.data.di

import dagger.Binds
import dagger.Module

import ixvatro.data.webservice.websocket.AppStompClient
import ixvatro.data.webservice.websocket.AppStompClientImpl

@Module
abstract class WebSocketsModule {

    @Binds
    abstract fun bindAppStompClient(
        appStompClient: AppStompClientImpl,
    ): AppStompClient
}
