/*
 * Creates AuthenticationModelImpl objects for Dagger from a TalkOnlineService, an
 * AuthTokenManagerImpl and SharedPreferences. The factory keeps only its three provider fields,
 * set once by the constructor or create. get resolves all three on every call and forwards them to
 * newInstance, which invokes the constructor with the same argument order.
 */
package com.fenlevio.core.model;

import android.content.SharedPreferences;

import com.fenlevio.core.api.services.TalkOnlineService;
import com.fenlevio.core.managers.AuthTokenManagerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationModelImpl_Factory implements Factory<AuthenticationModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  /**
   * This field is typed to the concrete AuthTokenManagerImpl, which AuthTokenManagerImpl_Factory
   * builds. Swapping in another token manager means changing this type and newInstance's parameter
   * together.
   */
  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthenticationModelImpl_Factory(Provider<TalkOnlineService> serviceProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthenticationModelImpl get() {
    return newInstance(serviceProvider.get(), authTokenManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthenticationModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthenticationModelImpl_Factory(serviceProvider, authTokenManagerProvider, sharedPreferencesProvider);
  }

  public static AuthenticationModelImpl newInstance(TalkOnlineService service,
      AuthTokenManagerImpl authTokenManager, SharedPreferences sharedPreferences) {
    return new AuthenticationModelImpl(service, authTokenManager, sharedPreferences);
  }
}
