/*
 * Injects six dependencies into an UpdatePasswordViewModel after it has been constructed. Each
 * dependency is held as a Provider. injectMembers pulls a value from each in field order and
 * passes it to a public static setter that assigns the view model's field, and those setters can
 * also be used one at a time. The token manager is requested as the concrete AuthTokenManagerImpl
 * class, not through an interface.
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

public final class UpdatePasswordViewModel_MembersInjector implements MembersInjector<UpdatePasswordViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  /**
   * Keyed on AuthTokenManagerImpl itself, so the dependency graph needs a binding for that exact
   * class; a binding for the AuthTokenManger interface alone would not satisfy it.
   */
  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * No provider is called or null-checked here, so a problem with a binding surfaces only in
   * injectMembers.
   */
  public UpdatePasswordViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceModel> resourceModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<UpdatePasswordViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceModel> resourceModelProvider) {
    return new UpdatePasswordViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, authTokenManagerProvider, sharedPreferencesProvider, resourceModelProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(UpdatePasswordViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Qualified as the main scheduler; the io setter above uses the same type, so this name is the
   * only thing the graph goes by.
   */
  @Named(value = "mainScheduler")
  public static void injectMainScheduler(UpdatePasswordViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(UpdatePasswordViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectAuthTokenManager(UpdatePasswordViewModel instance,
      AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  /**
   * Stores the SharedPreferences reference as passed, without reading or editing it.
   */
  public static void injectSharedPreferences(UpdatePasswordViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectResourceModel(UpdatePasswordViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
