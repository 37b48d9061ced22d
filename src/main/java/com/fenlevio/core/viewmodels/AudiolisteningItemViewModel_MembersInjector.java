/*
 * Dagger MembersInjector for AudiolisteningItemViewModel, holding one Provider per injected field.
 * create and the constructor take the providers in the order the fields are declared in the view
 * model. injectMembers takes one value from each provider and passes it to a static inject method
 * that assigns the view model's field. The static methods can also be called one at a time to set
 * a single dependency.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.managers.interfaces.AdManager;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the dependency fields of an existing AudiolisteningItemViewModel; it does not create the
 * view model, so these fields stay null until injectMembers runs.
 */
public final class AudiolisteningItemViewModel_MembersInjector
    implements MembersInjector<AudiolisteningItemViewModel> {
  /**
   * mainSchedulerProvider and ioSchedulerProvider share a type, so only their parameter position
   * tells them apart. Swapped arguments still compile and cross the schedulers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public AudiolisteningItemViewModel_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdManager> adManagerProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adManagerProvider = adManagerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
  }

  public static MembersInjector<AudiolisteningItemViewModel> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdManager> adManagerProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    return new AudiolisteningItemViewModel_MembersInjector(
        mainSchedulerProvider,
        ioSchedulerProvider,
        resourceModelProvider,
        sharedPreferencesProvider,
        adManagerProvider,
        authenticationModelProvider);
  }

  /**
   * Fields are set in declaration order. If a provider throws, the fields before it are already
   * set and the ones after it stay uninitialised, so reading them throws
   * UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(AudiolisteningItemViewModel instance) {
    // The providers are asked on every call, so injecting the same instance twice can replace its
    // objects with new ones, depending on what each provider returns.
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(AudiolisteningItemViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(AudiolisteningItemViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Each static inject method only assigns its field; it neither checks for null nor tells the
   * view model.
   */
  public static void injectResourceModel(AudiolisteningItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(AudiolisteningItemViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * A second call replaces the AdManager the view model was using.
   */
  public static void injectAdManager(AudiolisteningItemViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectAuthenticationModel(AudiolisteningItemViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }
}
