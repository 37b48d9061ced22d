/*
 * Carries a failed Retrofit call as one unchecked exception whose Kind tells an HTTP error from a
 * network failure or anything else. The package-private factories fill in response and retrofit
 * only for HTTP errors. getErrorBodyAs then uses that Retrofit instance's converters to parse the
 * error body into a class the caller chooses.
 */
package com.fenlevio.core.utils.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed call: HTTP errors carry "<code> <reason>" as message and the response, network failures
 * their IOException as cause.
 */
public class RetrofitException extends RuntimeException {
    public enum Kind { NETWORK, HTTP, UNEXPECTED }

    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;

    /**
     * Package-private, so instances come only from code in this package, such as the three
     * factories below.
     */
    RetrofitException(String message, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    static RetrofitException httpError(Response<?> response, Retrofit retrofit) {
        // A 404 response whose message is Not Found gives the message "404 Not Found".
        return new RetrofitException(response.code() + " " + response.message(), response, Kind.HTTP, null, retrofit);
    }

    static RetrofitException networkError(IOException exception) {
        // The message is the IOException's own and may be null. There is no response to inspect.
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception, null);
    }

    static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception, null);
    }

    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * The error body read with the service's converter; null when there is no body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // For the NETWORK and UNEXPECTED kinds response is null, so this returns before retrofit,
        // which is also null there, would be used.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // The converter is looked up through the Retrofit instance's converter factories for type,
        // with an empty annotation array.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
