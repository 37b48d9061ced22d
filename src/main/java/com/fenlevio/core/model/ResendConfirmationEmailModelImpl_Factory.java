/*
 * Supplies ResendConfirmationEmailModelImpl objects to Dagger using one TalkOnlineService
 * provider. get resolves that provider on every call before newInstance invokes the constructor.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendConfirmationEmailModelImpl_Factory implements Factory<ResendConfirmationEmailModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  public ResendConfirmationEmailModelImpl_Factory(Provider<TalkOnlineService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ResendConfirmationEmailModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can build the factory without using new; it
   * adds no checks on the provider.
   */
  public static ResendConfirmationEmailModelImpl_Factory create(
      Provider<TalkOnlineService> serviceProvider) {
    return new ResendConfirmationEmailModelImpl_Factory(serviceProvider);
  }

  public static ResendConfirmationEmailModelImpl newInstance(TalkOnlineService service) {
    return new ResendConfirmationEmailModelImpl(service);
  }
}
