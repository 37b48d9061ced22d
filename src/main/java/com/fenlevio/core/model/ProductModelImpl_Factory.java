/*
 * Builds ProductModelImpl objects for Dagger from a TalkOnlineService and an AuthenticationModel.
 * The two provider fields are set once by the constructor or create. get resolves both on each
 * call, service first, and passes them to newInstance, which calls the ProductModelImpl
 * constructor.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModelImpl_Factory implements Factory<ProductModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  /**
   * Any binding of the AuthenticationModel interface satisfies this provider; the factory never
   * depends on a concrete class.
   */
  private final Provider<AuthenticationModel> authenticationModelProvider;

  public ProductModelImpl_Factory(Provider<TalkOnlineService> serviceProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    this.serviceProvider = serviceProvider;
    this.authenticationModelProvider = authenticationModelProvider;
  }

  @Override
  public ProductModelImpl get() {
    return newInstance(serviceProvider.get(), authenticationModelProvider.get());
  }

  public static ProductModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    return new ProductModelImpl_Factory(serviceProvider, authenticationModelProvider);
  }

  public static ProductModelImpl newInstance(TalkOnlineService service,
      AuthenticationModel authenticationModel) {
    return new ProductModelImpl(service, authenticationModel);
  }
}
