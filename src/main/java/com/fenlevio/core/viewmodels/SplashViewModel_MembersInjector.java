/*
 * Fills the dependency fields of an already-built SplashViewModel from ten Provider objects that
 * the injector holds from construction onward. A caller gets an injector through create or the
 * constructor, then calls injectMembers once the view model exists. That method asks every
 * provider for a value and hands each to a static setter that writes one field. The static setters
 * can also be called on their own to set a single field without building the injector. Between
 * calls, the injector keeps only the providers themselves.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.fenlevio.core.managers.interfaces.AdManager;
import com.fenlevio.core.managers.interfaces.AuthTokenManger;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.InfoModel;
import com.fenlevio.core.model.interfaces.SurveyModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManger> tokenManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<InfoModel> infoModelProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only later, with a NullPointerException when injectMembers calls get(). The parameter order is
   * main scheduler first, then io, which is the reverse of the other injectors here. Swapping the
   * two still compiles but gives each field the other scheduler.
   */
  public SplashViewModel_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManger> tokenManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<AdManager> adManagerProvider,
      Provider<InfoModel> infoModelProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.adManagerProvider = adManagerProvider;
    this.infoModelProvider = infoModelProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  /**
   * Builds the injector exactly as the constructor does and returns it as the MembersInjector
   * interface type.
   */
  public static MembersInjector<SplashViewModel> create(
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<SurveyModel> surveyModelProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManger> tokenManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<AdManager> adManagerProvider,
      Provider<InfoModel> infoModelProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new SplashViewModel_MembersInjector(mainSchedulerProvider, ioSchedulerProvider,
        surveyModelProvider, resourceModelProvider, authenticationModelProvider,
        tokenManagerProvider, sharedPrefsProvider, adManagerProvider, infoModelProvider,
        appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectInfoModel(instance, infoModelProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(SplashViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(SplashViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectSurveyModel(SplashViewModel instance, SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(SplashViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthenticationModel(SplashViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectTokenManager(SplashViewModel instance,
      AuthTokenManger tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectSharedPrefs(SplashViewModel instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectAdManager(SplashViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectInfoModel(SplashViewModel instance, InfoModel infoModel) {
    instance.infoModel = infoModel;
  }

  /**
   * Writes the field directly, so the field must be visible from this package, which it is because
   * both classes sit in com.fenlevio.core.viewmodels.
   */
  public static void injectAppUpdateManager(SplashViewModel instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
