/*
 * Fills a SignupViewModel with six dependencies: io and main schedulers, an authentication model,
 * the concrete token manager, a resource model and SharedPreferences. One Provider per dependency
 * is kept from construction. injectMembers reads each provider once per call and passes the value
 * to a static setter that assigns the matching field directly. The same static setters can be
 * called on their own to set one field without a Provider.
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

public final class SignupViewModel_MembersInjector implements MembersInjector<SignupViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> tokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Arguments are stored by position. The first two are both Scheduler providers, so swapping them
   * compiles and silently exchanges the io and main schedulers in the view model.
   */
  public SignupViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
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
   * Static factory that does nothing but call the constructor with the same six arguments in the
   * same order.
   */
  public static MembersInjector<SignupViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignupViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, tokenManagerProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  /**
   * Makes six get() calls per injection, in field order. Values are written without null checks,
   * and a null instance throws NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(SignupViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(SignupViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(SignupViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(SignupViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * Takes AuthTokenManagerImpl itself rather than an interface, so the provider bound for it must
   * supply that class or a subclass.
   */
  public static void injectTokenManager(SignupViewModel instance,
      AuthTokenManagerImpl tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectResourceModel(SignupViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * The SharedPreferences object is stored as given; this setter neither reads nor writes any
   * preference.
   */
  public static void injectSharedPreferences(SignupViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
