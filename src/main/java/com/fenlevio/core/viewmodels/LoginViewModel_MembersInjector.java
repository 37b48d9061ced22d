/*
 * Populates seven fields of a LoginViewModel after construction, through Dagger's MembersInjector
 * contract. Each dependency arrives as a javax.inject Provider held in a final field.
 * injectMembers resolves these in a fixed order and routes each value through a static setter that
 * assigns it straight onto the instance. Alongside the two named schedulers, it supplies the
 * authentication, survey and resource models, Android SharedPreferences, and a token manager typed
 * as the concrete AuthTokenManagerImpl. The graph must therefore bind that class itself rather
 * than only an interface.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.managers.AuthTokenManagerImpl;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.SurveyModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * SharedPreferences is the Android platform type; which preferences file it reads is decided by
   * whatever binds this provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SurveyModel> surveyModelProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Takes seven positional arguments. The two Provider<Scheduler> parameters cannot be told apart
   * by type, so their order here and in the constructor must line up with the ioScheduler and
   * mainScheduler fields.
   */
  public static MembersInjector<LoginViewModel> create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SurveyModel> surveyModelProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, authTokenManagerProvider, surveyModelProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Every get() is called on each injection. A provider that throws stops the sequence, so
    // earlier fields stay assigned and later ones keep whatever value they held before.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(LoginViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(LoginViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(LoginViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * Writes the field directly, so authTokenManager in LoginViewModel must be non-private. This
   * setter can be used alone to swap in a different token manager.
   */
  public static void injectAuthTokenManager(LoginViewModel instance,
      AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  public static void injectSurveyModel(LoginViewModel instance, SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(LoginViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(LoginViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
