/*
 * Fills the seven dependency fields of an OpenPushViewModel through Dagger's MembersInjector
 * contract. create and the constructor only store the providers. Nothing is fetched until
 * injectMembers, which calls get() on each provider in turn and hands the value to the matching
 * static inject method for a direct field write. The token manager is typed as the concrete class
 * AuthTokenManagerImpl, so whatever feeds tokenManagerProvider must supply that class or a
 * subclass.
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

public final class OpenPushViewModel_MembersInjector
    implements MembersInjector<OpenPushViewModel> {
  /**
   * Here the I/O scheduler comes first in the argument list, unlike
   * OnTheRoadItemViewModel_MembersInjector. Both are plain Scheduler providers, so the compiler
   * will not catch a call site that passes them in the other order.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> tokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * Keeps the providers as given with no null checks; a missing provider surfaces only as a
   * NullPointerException inside injectMembers.
   */
  public OpenPushViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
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

  public static MembersInjector<OpenPushViewModel> create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdManager> adManagerProvider) {
    return new OpenPushViewModel_MembersInjector(
        ioSchedulerProvider,
        mainSchedulerProvider,
        authenticationModelProvider,
        tokenManagerProvider,
        resourceModelProvider,
        sharedPreferencesProvider,
        adManagerProvider);
  }

  /**
   * Each call fetches seven values and overwrites every field, so re-injecting an instance
   * replaces its dependencies with whatever the providers return at that moment. If a provider
   * throws, the fields set before it keep their new values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(OpenPushViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  /**
   * The name on this method matches the qualifier of the scheduler it expects, so direct callers
   * must pass the ioScheduler binding.
   */
  @Named(value = "ioScheduler")
  public static void injectIoScheduler(OpenPushViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(OpenPushViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(OpenPushViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectTokenManager(OpenPushViewModel instance,
      AuthTokenManagerImpl tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectResourceModel(OpenPushViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(OpenPushViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAdManager(OpenPushViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
