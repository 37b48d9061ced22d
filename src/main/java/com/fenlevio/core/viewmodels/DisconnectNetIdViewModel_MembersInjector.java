/*
 * Sets the seven injected fields of a DisconnectNetIdViewModel after it has been built, following
 * Dagger's MembersInjector contract. The providers held here are only read in injectMembers, and
 * each is asked once per call. Every value goes through a public static setter that assigns one
 * field of the view model, and those setters may be called directly to set a field without a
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

public final class DisconnectNetIdViewModel_MembersInjector implements MembersInjector<DisconnectNetIdViewModel> {
  /**
   * This is typed the same as mainSchedulerProvider, so the compiler will not catch the two being
   * passed in reversed order. If they were, the view model would hold each scheduler in the
   * other's field.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<AuthTokenManagerImpl> authTokenManagerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DisconnectNetIdViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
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
   * Returns a new injector on every call, holding the same provider objects passed in, in the same
   * order the constructor takes them.
   */
  public static MembersInjector<DisconnectNetIdViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<AuthTokenManagerImpl> authTokenManagerProvider,
      Provider<SurveyModel> surveyModelProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DisconnectNetIdViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, authTokenManagerProvider, surveyModelProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  /**
   * Calling this twice on one instance asks every provider again and overwrites all seven fields.
   * Whether the new values are the same objects depends on how each provider is bound, not on this
   * class.
   */
  @Override
  public void injectMembers(DisconnectNetIdViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    // This runs last, so if any earlier get throws, sharedPreferences is left as it was before
    // this call.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(DisconnectNetIdViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * The name must match the one used where the main scheduler is bound, because it is the only
   * thing distinguishing it from the io scheduler.
   */
  @Named("mainScheduler")
  public static void injectMainScheduler(DisconnectNetIdViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(DisconnectNetIdViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectAuthTokenManager(DisconnectNetIdViewModel instance,
      AuthTokenManagerImpl authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  public static void injectSurveyModel(DisconnectNetIdViewModel instance,
      SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(DisconnectNetIdViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(DisconnectNetIdViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
