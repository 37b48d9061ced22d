/*
 * Builds InviteModelImpl objects for Dagger from a single TalkOnlineService provider: get resolves
 * it on each call and passes the value to newInstance, which calls the constructor.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModelImpl_Factory implements Factory<InviteModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  public InviteModelImpl_Factory(Provider<TalkOnlineService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * A fresh InviteModelImpl is made on every call; this factory keeps no instance of its own.
   */
  @Override
  public InviteModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static InviteModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider) {
    return new InviteModelImpl_Factory(serviceProvider);
  }

  public static InviteModelImpl newInstance(TalkOnlineService service) {
    return new InviteModelImpl(service);
  }
}
