/*
 * Creates OferwallModelImpl objects for Dagger, needing only a TalkOnlineService. create wraps its
 * provider, get resolves that provider per call, and newInstance runs the constructor with the
 * resolved service.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OferwallModelImpl_Factory implements Factory<OferwallModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  public OferwallModelImpl_Factory(Provider<TalkOnlineService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OferwallModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static OferwallModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider) {
    return new OferwallModelImpl_Factory(serviceProvider);
  }

  /**
   * Lets code that has no provider build one directly from a TalkOnlineService it already holds.
   */
  public static OferwallModelImpl newInstance(TalkOnlineService service) {
    return new OferwallModelImpl(service);
  }
}
