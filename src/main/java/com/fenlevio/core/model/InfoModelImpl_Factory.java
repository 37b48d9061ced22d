/*
 * Produces InfoModelImpl objects for Dagger from a TalkOnlineService and an AuthenticationModel.
 * get resolves both providers per call and hands them to newInstance, which calls the constructor.
 * create is the static entry that wraps the providers.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoModelImpl_Factory implements Factory<InfoModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  /**
   * Declared as the AuthenticationModel interface, so any binding for that interface feeds this
   * factory, not only AuthenticationModelImpl.
   */
  private final Provider<AuthenticationModel> authenticationModelProvider;

  public InfoModelImpl_Factory(Provider<TalkOnlineService> serviceProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    this.serviceProvider = serviceProvider;
    this.authenticationModelProvider = authenticationModelProvider;
  }

  @Override
  public InfoModelImpl get() {
    return newInstance(serviceProvider.get(), authenticationModelProvider.get());
  }

  public static InfoModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    return new InfoModelImpl_Factory(serviceProvider, authenticationModelProvider);
  }

  public static InfoModelImpl newInstance(TalkOnlineService service,
      AuthenticationModel authenticationModel) {
    return new InfoModelImpl(service, authenticationModel);
  }
}
