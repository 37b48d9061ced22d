/*
 * Sets the injected fields of a DeleteProfileViewModel from six Dagger providers. The constructor
 * or create stores the providers. injectMembers then calls get on each provider in a fixed order
 * and passes the value to a static helper that writes one field. The helpers are public, so code
 * holding an instance and a value can set a single field without building the injector. They
 * assign directly, so each target field must be visible from this package.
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

public final class DeleteProfileViewModel_MembersInjector implements MembersInjector<DeleteProfileViewModel> {
  /**
   * Both Scheduler providers have the same type, so only the argument position in the constructor
   * and create keeps the io scheduler apart from the main one, and swapping them still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> tokenManagerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeleteProfileViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManagerImpl> tokenManagerProvider, Provider<ResourceModel> resourceModelProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new injector on each call, and nothing is cached here.
   */
  public static MembersInjector<DeleteProfileViewModel> create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManagerImpl> tokenManagerProvider, Provider<ResourceModel> resourceModelProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeleteProfileViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, tokenManagerProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DeleteProfileViewModel instance) {
    // Each provider is asked once per call, so whether two view models share a value depends on
    // the provider's binding, not on this class.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(DeleteProfileViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "ioScheduler")
  public static void injectMainScheduler(DeleteProfileViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectAuthenticationModel(DeleteProfileViewModel instance, AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * The field has the concrete AuthTokenManagerImpl type, so the graph has to provide that class
   * itself rather than an interface.
   */
  public static void injectTokenManager(DeleteProfileViewModel instance, AuthTokenManagerImpl tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectResourceModel(DeleteProfileViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(DeleteProfileViewModel instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
