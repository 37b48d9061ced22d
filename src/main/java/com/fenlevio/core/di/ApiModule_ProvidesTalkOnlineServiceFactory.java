/*
 * Builds a TalkOnlineService by collecting an OkHttpClient, a Moshi and an AuthTokenManagerImpl
 * from three providers and handing them to ApiModule.providesTalkOnlineService. The providers are
 * kept from construction and resolved only inside get(), so each call fetches the dependencies
 * again and calls the module again. No service is cached here. The static create and
 * providesTalkOnlineService methods offer the same path without a stored instance.
 */
package com.fenlevio.core.di;

import com.squareup.moshi.Moshi;
import com.fenlevio.core.api.services.TalkOnlineService;
import com.fenlevio.core.managers.AuthTokenManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesTalkOnlineServiceFactory implements Factory<TalkOnlineService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  public ApiModule_ProvidesTalkOnlineServiceFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public TalkOnlineService get() {
    // The arguments are resolved left to right, first the client, then Moshi, then the token
    // manager. Any provider that throws aborts before the module method runs.
    return providesTalkOnlineService(module, clientProvider.get(), moshiProvider.get(), authTokenManagerProvider.get());
  }

  public static ApiModule_ProvidesTalkOnlineServiceFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider) {
    return new ApiModule_ProvidesTalkOnlineServiceFactory(module, clientProvider, moshiProvider, authTokenManagerProvider);
  }

  public static TalkOnlineService providesTalkOnlineService(ApiModule instance, OkHttpClient client,
      Moshi moshi, AuthTokenManagerImpl authTokenManager) {
    // A null service from the module becomes a NullPointerException here rather than a null
    // dependency downstream.
    return Preconditions.checkNotNullFromProvides(instance.providesTalkOnlineService(client, moshi, authTokenManager));
  }
}
