/*
 * Fills seven dependency fields of an UpdateViewModel, among them the Play Core AppUpdateManager
 * and the AuthTokenManger interface. The injector stores one provider per field. injectMembers
 * resolves each in turn and calls the matching static setter, which assigns the field directly.
 * The same static setters let a caller set one field without building the injector.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.fenlevio.core.managers.interfaces.AuthTokenManger;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class UpdateViewModel_MembersInjector implements MembersInjector<UpdateViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * Unlike the password injector, this one takes the AuthTokenManger interface, so any binding for
   * that interface satisfies it.
   */
  private final Provider<AuthTokenManger> tokenManagerProvider;

  /**
   * Takes seven providers in a fixed order, with the io and main schedulers first, both of type
   * Provider<Scheduler>. Passing those two the other way round compiles but crosses the
   * schedulers. Nothing is called or null-checked until injectMembers runs.
   */
  public UpdateViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthTokenManger> tokenManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<UpdateViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthTokenManger> tokenManagerProvider) {
    return new UpdateViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, appUpdateManagerProvider, sharedPrefsProvider, authenticationModelProvider, resourceModelProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(UpdateViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  /**
   * The io qualifier tells the graph which Scheduler to supply; calling this setter directly
   * bypasses that selection, so any Scheduler can be passed.
   */
  @Named(value = "ioScheduler")
  public static void injectIoScheduler(UpdateViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(UpdateViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAppUpdateManager(UpdateViewModel instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectSharedPrefs(UpdateViewModel instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectAuthenticationModel(UpdateViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectResourceModel(UpdateViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * The last of the assignments; like the others, it overwrites any earlier value without a null
   * check.
   */
  public static void injectTokenManager(UpdateViewModel instance,
      AuthTokenManger tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
