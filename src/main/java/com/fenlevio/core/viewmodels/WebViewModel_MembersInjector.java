/*
 * Sets the injected fields of a WebViewModel from seven Dagger providers. The constructor or
 * create keeps the providers. injectMembers asks each provider for a value with get and passes it
 * to a static helper that assigns one field, in this order: the schedulers, the info model, the
 * resource model, the authentication model, the token manager and the preferences. The helpers are
 * public and assign directly, so they can set one field on an existing instance, and each target
 * field must be reachable from this package.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.managers.AuthTokenManagerImpl;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.InfoModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  /**
   * The two Scheduler providers have the same type. Only their position in the constructor and
   * create separates the io scheduler from the main one, and a swap compiles without error.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<InfoModel> infoModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored here and not called, so no value is created until injectMembers runs.
   */
  public WebViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<InfoModel> infoModelProvider, Provider<ResourceModel> resourceModelProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManagerImpl> authTokenManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.infoModelProvider = infoModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Builds a new injector on each call, and nothing is cached here.
   */
  public static MembersInjector<WebViewModel> create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<InfoModel> infoModelProvider, Provider<ResourceModel> resourceModelProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManagerImpl> authTokenManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, infoModelProvider, resourceModelProvider, authenticationModelProvider, authTokenManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    // Each provider is queried once per call, so calling injectMembers again on the same instance
    // overwrites every field with whatever the providers return at that time.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectInfoModel(instance, infoModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(WebViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(WebViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectInfoModel(WebViewModel instance, InfoModel infoModel) {
    instance.infoModel = infoModel;
  }

  public static void injectResourceModel(WebViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthenticationModel(WebViewModel instance, AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * The field takes the concrete AuthTokenManagerImpl type, so the graph has to bind that class
   * itself.
   */
  public static void injectAuthTokenManager(WebViewModel instance, AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  public static void injectSharedPreferences(WebViewModel instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
