/*
 * Supplies AuthTokenManagerImpl instances to Dagger by taking an OkHttpClient and a
 * SharedPreferences from their providers and passing them to the constructor. create wraps the two
 * providers and get resolves them on each call. The static newInstance lets callers skip the
 * providers when they already hold both values.
 */
package com.fenlevio.core.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthTokenManagerImpl_Factory implements Factory<AuthTokenManagerImpl> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthTokenManagerImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.clientProvider = clientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Nothing is cached here: every get resolves both providers afresh.
   */
  @Override
  public AuthTokenManagerImpl get() {
    return newInstance(clientProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthTokenManagerImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthTokenManagerImpl_Factory(clientProvider, sharedPreferencesProvider);
  }

  public static AuthTokenManagerImpl newInstance(OkHttpClient client,
      SharedPreferences sharedPreferences) {
    return new AuthTokenManagerImpl(client, sharedPreferences);
  }
}
