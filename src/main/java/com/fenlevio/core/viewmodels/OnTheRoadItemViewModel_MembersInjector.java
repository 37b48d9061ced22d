/*
 * Fills the dependency fields of an OnTheRoadItemViewModel through Dagger's MembersInjector
 * contract. The constructor, or the create factory, stores six Provider objects. injectMembers
 * then asks each provider for a value and passes it to a matching static inject method, which
 * writes it straight into a field of the given instance. The static methods can also be called
 * alone with a ready value, skipping the providers. Because the fields are written directly, the
 * view model must keep them visible to this package.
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

public final class OnTheRoadItemViewModel_MembersInjector
    implements MembersInjector<OnTheRoadItemViewModel> {
  /**
   * Two providers share the type Scheduler, so only their position in the constructor keeps them
   * apart. Swapping the first two arguments still compiles but puts each scheduler into the
   * other's field.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthenticationModel> authModelProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up as a NullPointerException when injectMembers reaches it.
   */
  public OnTheRoadItemViewModel_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AdManager> adManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationModel> authModelProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.adManagerProvider = adManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authModelProvider = authModelProvider;
  }

  public static MembersInjector<OnTheRoadItemViewModel> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AdManager> adManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationModel> authModelProvider) {
    return new OnTheRoadItemViewModel_MembersInjector(
        mainSchedulerProvider,
        ioSchedulerProvider,
        resourceModelProvider,
        adManagerProvider,
        sharedPreferencesProvider,
        authModelProvider);
  }

  /**
   * Calls get() once per field on every call, in declaration order. Injecting the same instance
   * twice therefore overwrites all six fields with whatever the providers return the second time.
   * A null instance fails in the first inject method, after mainSchedulerProvider.get() has
   * already run.
   */
  @Override
  public void injectMembers(OnTheRoadItemViewModel instance) {
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAuthModel(instance, authModelProvider.get());
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(OnTheRoadItemViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(OnTheRoadItemViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectResourceModel(OnTheRoadItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAdManager(OnTheRoadItemViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectSharedPreferences(OnTheRoadItemViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAuthModel(OnTheRoadItemViewModel instance,
      AuthenticationModel authModel) {
    instance.authModel = authModel;
  }
}
