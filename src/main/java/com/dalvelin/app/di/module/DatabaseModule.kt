/*
 * Dagger module that builds the Room database named doma_tv_net and exposes its category and
 * channel DAOs. There is no scope annotation, so each AppDatabase request runs the builder again,
 * and each DAO comes from such a fresh database.
 */
package com.dalvelin.app.di.module

import android.content.Context
import androidx.room.Room
import com.dalvelin.app.model.db.AppDatabase
import com.dalvelin.app.model.db.CategoryDao
import com.dalvelin.app.model.db.ChannelDao
import com.dalvelin.app.model.db.typeconverter.CategoryIdsTypeConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class DatabaseModule {

    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // fallbackToDestructiveMigration drops and recreates tables when the schema version
        // changes without a migration, so stored data is lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "doma_tv_net"
        ).addTypeConverter(CategoryIdsTypeConverter()).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideCategoryDao(database: AppDatabase): CategoryDao = database.categoryDao()

    @Provides
    fun provideChannelsDao(database: AppDatabase): ChannelDao = database.channelDao()
}
