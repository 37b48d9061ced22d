/*
 * Builds SurveyModelImpl objects for Dagger with a single TalkOnlineService provider. get resolves
 * it per call and passes it to newInstance to run the constructor.
 */
package com.fenlevio.core.model;

import com.fenlevio.core.api.services.TalkOnlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyModelImpl_Factory implements Factory<SurveyModelImpl> {
  private final Provider<TalkOnlineService> serviceProvider;

  public SurveyModelImpl_Factory(Provider<TalkOnlineService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SurveyModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SurveyModelImpl_Factory create(Provider<TalkOnlineService> serviceProvider) {
    return new SurveyModelImpl_Factory(serviceProvider);
  }

  /**
   * Direct construction path that bypasses the provider when a TalkOnlineService is already
   * available.
   */
  public static SurveyModelImpl newInstance(TalkOnlineService service) {
    return new SurveyModelImpl(service);
  }
}
