/*
 * Provides RepositoryInfo by constructing a new instance with no arguments on each injection.
 */
package com.dalvelin.app.di.module

import com.dalvelin.app.model.repository.RepositoryInfo
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun provideRepositoryInfo(): RepositoryInfo {
        return RepositoryInfo()
    }
}
