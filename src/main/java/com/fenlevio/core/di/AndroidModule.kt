/*
 * Supplies platform and library objects to the Dagger graph: preferences, Rx schedulers, Play
 * review and update managers, a configured Moshi, a bare OkHttp client and the push manager. Only
 * the push manager is scoped, so every other provider builds or fetches a fresh value on each
 * injection. Providers that take a Context get the one bound by the component builder.
 */
package com.fenlevio.core.di

import android.content.Context
import android.content.SharedPreferences

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.fenlevio.core.managers.PushManagerImpl
import com.fenlevio.core.utils.moshi.DateTimeAdapter
import com.fenlevio.core.utils.moshi.LocalDateAdapter

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class AndroidModule() {
    @Provides
    fun providesSharedPreferences(context: Context): SharedPreferences {
        // Every injection opens the same private file named prefs, so all consumers read and write
        // one store.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    /**
     * Callers must request the exact qualifier string, because an unqualified Scheduler has no
     * binding here.
     */
    @Provides
    @Named("ioScheduler")
    fun providesIOScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Named("mainScheduler")
    fun providesMainScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Provides
    fun providesReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    /**
     * The two date adapters are added first so they win for their types, and addLast places the
     * reflective Kotlin factory after Moshi's built-in adapters, so it handles only classes
     * nothing else claims.
     */
    @Provides
    fun provideMoshi(): Moshi {
        return Moshi
            .Builder()
            .add(DateTimeAdapter())
            .add(LocalDateAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Carries only a Stetho network interceptor, with no auth and no custom timeouts, and
     * ApiModule hands it to AuthenticationInterceptor rather than making service calls with it.
     */
    @Provides
    @Named("authClient")
    fun provideAuthClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .build()
    }

    /**
     * This provider also satisfies BindingModule's PushManager binding. Scoped, so the splash and
     * main screens share one queue.
     */
    @Provides
    @Singleton
    fun providePushManager(): PushManagerImpl {
        return PushManagerImpl()
    }

    @Provides
    fun provideAppUpdateManager(context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

}
