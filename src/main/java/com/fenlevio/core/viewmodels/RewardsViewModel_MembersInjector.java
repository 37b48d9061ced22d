/*
 * Wires seven dependencies into a RewardsViewModel: io and main schedulers, an authentication
 * model, the concrete token manager, a resource model, SharedPreferences and an ad manager. The
 * injector stores one Provider per dependency at construction. Each injectMembers call reads all
 * seven providers and writes the values into the view model through static setters. Those setters
 * assign the fields directly, so the fields must be visible from this package. A static setter can
 * also be called alone to set one field.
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

public final class RewardsViewModel_MembersInjector implements MembersInjector<RewardsViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  /**
   * Typed to the concrete AuthTokenManagerImpl class rather than an interface, so the binding must
   * supply that class or a subclass.
   */
  private final Provider<AuthTokenManagerImpl> tokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * Parameter order matters: both Scheduler providers share a type, so mixing up the first two
   * arguments still compiles but puts each scheduler in the other's field.
   */
  public RewardsViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdManager> adManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<RewardsViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdManager> adManagerProvider) {
    return new RewardsViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, tokenManagerProvider, resourceModelProvider, sharedPreferencesProvider, adManagerProvider);
  }

  /**
   * Every call performs seven get() lookups in field order. A provider that returns null leaves
   * that field null, and a null instance throws NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(RewardsViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(RewardsViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(RewardsViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(RewardsViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectTokenManager(RewardsViewModel instance,
      AuthTokenManagerImpl tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectResourceModel(RewardsViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(RewardsViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Replaces any adManager already set on the instance with the given value.
   */
  public static void injectAdManager(RewardsViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
