/*
 * Builds the two Retrofit service interfaces, one against CoreApp.BASE_URL and one against a fixed
 * development host. Each provider makes its own OkHttp client with the authentication interceptor
 * first and a logging interceptor second, then builds a Retrofit instance with Moshi and two
 * RxJava2 call adapters. Neither provider is scoped, so each injection builds a new client and a
 * new Retrofit.
 */
package com.fenlevio.core.di

import com.squareup.moshi.Moshi
import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineDevService
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.utils.retrofit.AuthenticationInterceptor
import com.fenlevio.core.utils.retrofit.RxJava2ErrorHandlingCallAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Including AndroidModule brings in the Moshi and authClient bindings that these providers need.
 */
@Module(includes = [AndroidModule::class])
class ApiModule {
    @Provides
    fun providesTalkOnlineService(
        @Named("authClient") client: OkHttpClient,
        moshi: Moshi,
        authTokenManager: AuthTokenManagerImpl
    ): TalkOnlineService {
        // Application interceptors run in the order they are added, so the logger sees each
        // request as it leaves AuthenticationInterceptor.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(client, authTokenManager, moshi))

        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, without headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        httpClient.addInterceptor(loggingInterceptor)
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)

        // Retrofit asks call adapter factories in the order they are added, so the error-handling
        // factory gets first pick and RxJava2CallAdapterFactory serves only the return types it
        // declines.
        val retrofit = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(CoreApp.BASE_URL)
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        return retrofit.create(TalkOnlineService::class.java)
    }

    /**
     * Matches the provider above except for BODY logging, which prints headers and full bodies,
     * shorter 15-second timeouts, and a base URL written here instead of read from CoreApp.
     */
    @Provides
    fun providesTalkOnlineDevService(
        @Named("authClient") client: OkHttpClient,
        moshi: Moshi,
        authTokenManager: AuthTokenManagerImpl
    ): TalkOnlineDevService {
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(client, authTokenManager, moshi))

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        httpClient.addInterceptor(loggingInterceptor)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)

        val retrofit = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl("https://panelapi-dev.survey.example")
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        return retrofit.create(TalkOnlineDevService::class.java)
    }
}
