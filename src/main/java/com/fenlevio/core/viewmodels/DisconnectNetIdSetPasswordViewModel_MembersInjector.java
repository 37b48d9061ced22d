/*
 * Fills the dependency fields of an already constructed DisconnectNetIdSetPasswordViewModel
 * through Dagger's MembersInjector contract. Building the injector only stores seven Provider
 * references, and nothing is resolved until injectMembers runs. That method asks each provider for
 * one value and passes it to a static setter that writes the matching field of the view model
 * directly. The static setters also work on their own, so a single field can be set without any
 * provider.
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

public final class DisconnectNetIdSetPasswordViewModel_MembersInjector implements MembersInjector<DisconnectNetIdSetPasswordViewModel> {
  /**
   * This shares its type with mainSchedulerProvider, so only argument position tells the two
   * apart. Among the seven constructor arguments, these are the only pair that could be swapped
   * without a compile error, and a swap would put each scheduler into the other's field.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The providers are kept as given, with no null checks and no call to get, so a null provider
   * shows up only later as a NullPointerException in injectMembers.
   */
  public DisconnectNetIdSetPasswordViewModel_MembersInjector(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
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

  public static MembersInjector<DisconnectNetIdSetPasswordViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SurveyModel> surveyModelProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DisconnectNetIdSetPasswordViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, authTokenManagerProvider, surveyModelProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  /**
   * The seven fields are written in a fixed order, with one get per provider on each call. If a
   * get throws, fields set earlier keep their new values and later ones are left untouched, so the
   * view model can end up partly injected.
   */
  @Override
  public void injectMembers(DisconnectNetIdSetPasswordViewModel instance) {
    // For a null instance this get still runs, and the NullPointerException comes from the field
    // write inside injectIoScheduler.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The qualifier ties this setter to the Scheduler bound under that name, since the type alone
   * cannot separate it from the main scheduler.
   */
  @Named("ioScheduler")
  public static void injectIoScheduler(DisconnectNetIdSetPasswordViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(DisconnectNetIdSetPasswordViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(DisconnectNetIdSetPasswordViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectAuthTokenManager(DisconnectNetIdSetPasswordViewModel instance,
      AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  public static void injectSurveyModel(DisconnectNetIdSetPasswordViewModel instance,
      SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(DisconnectNetIdSetPasswordViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(DisconnectNetIdSetPasswordViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
