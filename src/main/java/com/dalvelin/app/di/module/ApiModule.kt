package com.dalvelin.app.di.module

import com.dalvelin.app.model.api.DalveLinApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    fun provideDalveLinApiService(retrofit: Retrofit): DalveLinApiService {
        return retrofit.create(DalveLinApiService::class.java)
    }

    /**
     * No scope annotation, so each injection builds a new Retrofit; responses are parsed with
     * Gson. The system property dalvelin.api.url overrides the host (the stand-in TV-guide server
     * in stubs/).
     */
    @Provides
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dalvelin.api.url", "http://www.tv.streaming.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
