package ixvatro.di

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import ixvatro.util.dispatcher.DispatchersProvider

@Module
object AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    @Singleton
    fun provideDispatchersProvider(): DispatchersProvider = object : DispatchersProvider {
        // Use cases run their work on this through withContext(dispatcher.io).
        override val io: CoroutineDispatcher = Dispatchers.IO
    }
}
