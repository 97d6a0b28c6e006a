/*
 * Binds MapTrackerInMemory and RecipientsInMemory to their Impl classes, so consumers inject the
 * interfaces. With @Binds, whether one instance is shared depends only on how each Impl class is
 * scoped.
 */
package ixvatro.data.di

import dagger.Binds
import dagger.Module

import ixvatro.data.in_memory.MapTrackerInMemory
import ixvatro.data.in_memory.MapTrackerInMemoryImpl
import ixvatro.data.in_memory.RecipientsInMemory
import ixvatro.data.in_memory.RecipientsInMemoryImpl

@Module
internal abstract class InMemoryModule {

    @Binds
    abstract fun bindMapTrackerInMemory(
        inMemory: MapTrackerInMemoryImpl,
    ): MapTrackerInMemory

    @Binds
    abstract fun bindRecipientsInMemory(
        inMemory: RecipientsInMemoryImpl,
    ): RecipientsInMemory
}
