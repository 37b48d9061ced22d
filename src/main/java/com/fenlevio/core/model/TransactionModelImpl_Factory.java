/*
 * Creates TransactionModelImpl objects for Dagger from one TalkOnlineService provider: create
 * wraps it, get resolves it each time, and newInstance calls the constructor with the result.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionModelImpl_Factory implements Factory<TransactionModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  public TransactionModelImpl_Factory(Provider<TalkOnlineService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new TransactionModelImpl on every call; any sharing comes from the provider, not
   * from this factory.
   */
  @Override
  public TransactionModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static TransactionModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider) {
    return new TransactionModelImpl_Factory(serviceProvider);
  }

  public static TransactionModelImpl newInstance(TalkOnlineService service) {
    return new TransactionModelImpl(service);
  }
}
