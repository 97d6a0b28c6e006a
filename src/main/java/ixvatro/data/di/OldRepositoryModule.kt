package ixvatro.data.di

import dagger.Module

/**
 * Every repository is now bound in RepositoryModule, so this module binds nothing.
 */
@Module
internal object OldRepositoryModule
