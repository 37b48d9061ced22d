/*
 * Sets six dependencies on a MyPointsViewModel after it is built, using Dagger's MembersInjector
 * contract. The constructor captures the providers, and injectMembers resolves them. Each result
 * goes to a static setter that writes the field on the instance without checks. The set of
 * dependencies mirrors the login injector minus the survey model. The token manager here is named
 * tokenManager and is typed as the concrete AuthTokenManagerImpl.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.managers.AuthTokenManagerImpl;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class MyPointsViewModel_MembersInjector implements MembersInjector<MyPointsViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> tokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyPointsViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The arguments are forwarded by position. The two Provider<Scheduler> parameters share one
   * type, so only their order keeps the io and main bindings in the right fields.
   */
  public static MembersInjector<MyPointsViewModel> create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyPointsViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, tokenManagerProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MyPointsViewModel instance) {
    // Each get() runs on every call, so whether instances are shared depends on the provider's
    // binding. A throw midway leaves this instance with only the earlier fields set.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(MyPointsViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(MyPointsViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(MyPointsViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * Static, so this one field can be set alone, for example with a subclass of
   * AuthTokenManagerImpl, without building the injector or its other providers.
   */
  public static void injectTokenManager(MyPointsViewModel instance,
      AuthTokenManagerImpl tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectResourceModel(MyPointsViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(MyPointsViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
