/*
 * Dagger MembersInjector that sets seven fields of an existing ConfirmEmailViewModel: two
 * schedulers, the authentication model, the token manager, resources, shared preferences and the
 * ad manager. The constructor and create take the providers in that same order and keep them.
 * injectMembers takes one value from each provider and hands it to a static inject method that
 * assigns the field. Those methods can also be called alone to replace one dependency.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.managers.AuthTokenManagerImpl;
import com.fenlevio.core.managers.interfaces.AdManager;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class ConfirmEmailViewModel_MembersInjector implements MembersInjector<ConfirmEmailViewModel> {
  /**
   * ioSchedulerProvider and mainSchedulerProvider share a type, so swapped constructor arguments
   * compile and quietly cross the schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  /**
   * Typed with the implementation class, so the view model receives that class itself rather than
   * an interface.
   */
  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * Only keeps the providers; nothing is requested from them until injectMembers.
   */
  public ConfirmEmailViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManagerImpl> authTokenManagerProvider, Provider<ResourceModel> resourceModelProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AdManager> adManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, which is all that callers need to
   * inject an instance.
   */
  public static MembersInjector<ConfirmEmailViewModel> create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManagerImpl> authTokenManagerProvider, Provider<ResourceModel> resourceModelProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AdManager> adManagerProvider) {
    return new ConfirmEmailViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, authTokenManagerProvider, resourceModelProvider, sharedPreferencesProvider, adManagerProvider);
  }

  /**
   * Fields are assigned in the listed order. If a provider throws partway through, the earlier
   * fields are set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(ConfirmEmailViewModel instance) {
    // Each injectMembers call asks every provider again, so whether two view models share an
    // object depends on what the provider returns.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(ConfirmEmailViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(ConfirmEmailViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(ConfirmEmailViewModel instance, AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * Assigns the field directly, so the view model's authTokenManager field must stay visible to
   * this package.
   */
  public static void injectAuthTokenManager(ConfirmEmailViewModel instance, AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  public static void injectResourceModel(ConfirmEmailViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * The view model receives whatever SharedPreferences instance the provider supplies; this method
   * does not open or choose a file itself.
   */
  public static void injectSharedPreferences(ConfirmEmailViewModel instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Calling this on an already injected view model replaces its AdManager.
   */
  public static void injectAdManager(ConfirmEmailViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
