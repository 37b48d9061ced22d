/*
 * Populates six fields of an already built HandleDeepLinkViewModel following Dagger's
 * MembersInjector contract. Providers are only stored when the injector is made and are read in
 * injectMembers, once each per call. Every value is handed to a static setter that assigns the
 * view model's field directly, and the setters can also be used on their own.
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

public final class HandleDeepLinkViewModel_MembersInjector implements MembersInjector<HandleDeepLinkViewModel> {
  /**
   * This shares the Scheduler type with mainSchedulerProvider, so these two are the only
   * constructor arguments a reordering could swap without a compile error.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> tokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * No argument is checked or dereferenced here, so a null provider fails only when injectMembers
   * calls get on it.
   */
  public HandleDeepLinkViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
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

  public static MembersInjector<HandleDeepLinkViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> tokenManagerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HandleDeepLinkViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, tokenManagerProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  /**
   * There are six assignments in a fixed order with no rollback. A throwing get leaves the fields
   * before it replaced and the fields after it untouched.
   */
  @Override
  public void injectMembers(HandleDeepLinkViewModel instance) {
    // Even with a null instance this get is evaluated first, and the NullPointerException comes
    // from the field write in the setter.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(HandleDeepLinkViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * This is matched to the Scheduler bound under this name, while the io scheduler setter uses a
   * different name for the same type.
   */
  @Named("mainScheduler")
  public static void injectMainScheduler(HandleDeepLinkViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(HandleDeepLinkViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectTokenManager(HandleDeepLinkViewModel instance,
      AuthTokenManagerImpl tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectResourceModel(HandleDeepLinkViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * Takes any value, null included, and stores it unchanged.
   */
  public static void injectSharedPreferences(HandleDeepLinkViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
