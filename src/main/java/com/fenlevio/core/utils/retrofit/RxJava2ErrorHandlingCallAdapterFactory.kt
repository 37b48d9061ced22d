/*
 * A Retrofit CallAdapter.Factory that lets RxJava2CallAdapterFactory build the reactive return
 * value and then maps its error signal to a RetrofitException. get delegates to the wrapped
 * factory and wraps any adapter it returns. adapt sends Observable, Single, Maybe, Flowable and
 * Completable errors through asRetrofitException, which picks the Kind from the exception type.
 * Instances come only from create.
 */
package com.fenlevio.core.utils.retrofit

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps RxJava2CallAdapterFactory so that every failure arrives as a RetrofitException.
 */
class RxJava2ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * The plain create() variant runs calls synchronously on the subscribing thread.
     */
    private val original = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(retrofit, wrapped)
    }

    private class RxCallAdapterWrapper(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<Any, Any>
    ) : CallAdapter<Any, Any> {

        /**
         * Keeps the wrapped body type, so Retrofit converts the response just as it would without
         * this wrapper.
         */
        override fun responseType(): Type = wrapped.responseType()

        /**
         * Values and completion pass through unchanged; only the error is replaced. The explicit
         * Throwable parameter selects the Function overload of onErrorResumeNext rather than the
         * overload that takes a source.
         */
        override fun adapt(call: Call<Any>): Any =
            when (val result = wrapped.adapt(call)) {
                is Observable<*> -> result.onErrorResumeNext { e: Throwable -> Observable.error(asRetrofitException(e)) }
                is Single<*> -> result.onErrorResumeNext { e: Throwable -> Single.error(asRetrofitException(e)) }
                is Maybe<*> -> result.onErrorResumeNext { e: Throwable -> Maybe.error(asRetrofitException(e)) }
                is Flowable<*> -> result.onErrorResumeNext { e: Throwable -> Flowable.error(asRetrofitException(e)) }
                is Completable -> result.onErrorResumeNext { e -> Completable.error(asRetrofitException(e)) }
                else -> result
            }

        /**
         * An HttpException becomes HTTP and carries its response. An IOException becomes NETWORK,
         * and any other error becomes UNEXPECTED, with the original kept as the cause.
         */
        private fun asRetrofitException(throwable: Throwable): RetrofitException =
            when (throwable) {
                is HttpException -> {
                    RetrofitException.httpError(throwable.response()!!, retrofit)
                }
                is IOException -> RetrofitException.networkError(throwable)
                else -> RetrofitException.unexpectedError(throwable)
            }
    }

    companion object {
        /**
         * JvmStatic lets Java call RxJava2ErrorHandlingCallAdapterFactory.create() without going
         * through Companion.
         */
        @JvmStatic
        fun create(): CallAdapter.Factory = RxJava2ErrorHandlingCallAdapterFactory()
    }
}
