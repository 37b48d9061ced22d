/*
 * Dagger members injector for MainActivity that sets six fields from their providers: two
 * schedulers, the push manager, the authentication model, the token manager and the app update
 * manager. injectMembers reads each provider once per call and passes the value to a static inject
 * method that assigns the field directly. The two Scheduler providers share a type and are told
 * apart only by the @Named qualifiers ioScheduler and mainScheduler on their inject methods.
 */
package com.fenlevio.core.ui.activities;

import com.fenlevio.core.managers.interfaces.AuthTokenManger;
import com.fenlevio.core.managers.interfaces.PushManager;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the scheduler bound under the name ioScheduler. mainSchedulerProvider has the same
   * type, so swapping the two constructor arguments would compile yet put each scheduler in the
   * wrong field.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManger> tokenManagerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public MainActivity_MembersInjector(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<PushManager> pushManagerProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManger> tokenManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<PushManager> pushManagerProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<AuthTokenManger> tokenManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new MainActivity_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, pushManagerProvider, authenticationModelProvider, tokenManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in constructor-argument order. Each get() runs before its field is written,
    // so a failing provider leaves the later fields unset.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  /**
   * The qualifier on this method records which named Scheduler binding feeds ioScheduler.
   */
  @Named(value = "ioScheduler")
  public static void injectIoScheduler(MainActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(MainActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  /**
   * These methods assign MainActivity's fields directly, so they can also be called without an
   * injector instance.
   */
  public static void injectPushManager(MainActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectAuthenticationModel(MainActivity instance, AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectTokenManager(MainActivity instance, AuthTokenManger tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectAppUpdateManager(MainActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
