/*
 * Creates ResourceModel objects for Dagger from a Context, a TalkOnlineService and
 * SharedPreferences. get resolves the three providers in that order on each call and forwards the
 * values to newInstance, which calls the ResourceModel constructor. The target is the concrete
 * ResourceModel class, the same type AdManagerImpl_Factory takes as a dependency.
 */
package com.fenlevio.core.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlevio.core.api.services.TalkOnlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceModel_Factory implements Factory<ResourceModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TalkOnlineService> talkOnlineServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResourceModel_Factory(Provider<Context> contextProvider,
      Provider<TalkOnlineService> talkOnlineServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.talkOnlineServiceProvider = talkOnlineServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Nothing is cached between calls, so each result gets its dependencies from a new round of
   * provider lookups.
   */
  @Override
  public ResourceModel get() {
    return newInstance(contextProvider.get(), talkOnlineServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static ResourceModel_Factory create(Provider<Context> contextProvider,
      Provider<TalkOnlineService> talkOnlineServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResourceModel_Factory(contextProvider, talkOnlineServiceProvider, sharedPreferencesProvider);
  }

  public static ResourceModel newInstance(Context context, TalkOnlineService talkOnlineService,
      SharedPreferences sharedPreferences) {
    return new ResourceModel(context, talkOnlineService, sharedPreferences);
  }
}
