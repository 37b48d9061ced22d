/*
 * Populates seven fields of a RegistrationCountrySelectionViewModel: two schedulers, two
 * AuthenticationModel references, a resource model, the token manager and SharedPreferences. The
 * providers are stored once at construction. Each injectMembers call reads every provider and
 * hands the value to a static setter, which assigns the view model's field directly. That requires
 * those fields to be visible from this package. The setters can also be called on their own.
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

public final class RegistrationCountrySelectionViewModel_MembersInjector implements MembersInjector<RegistrationCountrySelectionViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * There are two providers of the same AuthenticationModel type, this one and
   * authenticationModelProvider. Each feeds its own field and is read by its own get() call.
   */
  private final Provider<AuthenticationModel> authentificationModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Seven positional parameters, with two pairs sharing a type: the io and main Scheduler
   * providers, and the two AuthenticationModel providers. Swapping within a pair compiles but
   * wires the wrong object into each field.
   */
  public RegistrationCountrySelectionViewModel_MembersInjector(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authentificationModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authentificationModelProvider = authentificationModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RegistrationCountrySelectionViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authentificationModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegistrationCountrySelectionViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authentificationModelProvider, resourceModelProvider, authenticationModelProvider, authTokenManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Makes seven get() calls per injection, one per provider, in the order the fields are declared.
   * The two AuthenticationModel fields may end up holding the same object or different ones,
   * depending on how their bindings are scoped. A null instance throws NullPointerException at the
   * first setter.
   */
  @Override
  public void injectMembers(RegistrationCountrySelectionViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthentificationModel(instance, authentificationModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(RegistrationCountrySelectionViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(RegistrationCountrySelectionViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  /**
   * Sets authentificationModel only; authenticationModel is set separately by
   * injectAuthenticationModel.
   */
  public static void injectAuthentificationModel(RegistrationCountrySelectionViewModel instance,
      AuthenticationModel authentificationModel) {
    instance.authentificationModel = authentificationModel;
  }

  public static void injectResourceModel(RegistrationCountrySelectionViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthenticationModel(RegistrationCountrySelectionViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * Takes the concrete AuthTokenManagerImpl rather than an interface, so the provider must supply
   * that class or a subclass.
   */
  public static void injectAuthTokenManager(RegistrationCountrySelectionViewModel instance,
      AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  /**
   * Stores the SharedPreferences object as given; nothing is read from or written to it here.
   */
  public static void injectSharedPreferences(RegistrationCountrySelectionViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
