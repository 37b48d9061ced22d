/*
 * Fills the seven dependency fields of a ProfileViewModel through Dagger's MembersInjector
 * contract. The constructor or create stores the providers, and only injectMembers reads them. It
 * calls get() on each in declaration order and passes the value to a static inject method that
 * writes the field directly. Two of the providers have the same type, AuthenticationModel, and
 * feed two separate fields, authModel and authenticationModel.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.SurveyModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector
    implements MembersInjector<ProfileViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * authModelProvider and authenticationModelProvider are both Provider<AuthenticationModel>. The
   * constructor keeps them apart only by position, third and seventh. Each field ends up holding
   * whatever its own provider returns, whether or not that is the same object as the other.
   */
  private final Provider<AuthenticationModel> authModelProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  /**
   * Stores all seven providers without null checks or calls; a null one fails only when
   * injectMembers reaches it.
   */
  public ProfileViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authModelProvider,
      Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authModelProvider = authModelProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationModelProvider = authenticationModelProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authModelProvider,
      Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    return new ProfileViewModel_MembersInjector(
        ioSchedulerProvider,
        mainSchedulerProvider,
        authModelProvider,
        surveyModelProvider,
        resourceModelProvider,
        sharedPreferencesProvider,
        authenticationModelProvider);
  }

  /**
   * Every call fetches seven values and overwrites each field, and an exception from one get()
   * leaves the fields before it already replaced. The AuthenticationModel is requested twice per
   * call, once from each of its providers.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthModel(instance, authModelProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(ProfileViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(ProfileViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthModel(ProfileViewModel instance,
      AuthenticationModel authModel) {
    instance.authModel = authModel;
  }

  public static void injectSurveyModel(ProfileViewModel instance,
      SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(ProfileViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectSharedPreferences(ProfileViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Writes the second AuthenticationModel field. It does not touch authModel, which
   * injectAuthModel sets.
   */
  public static void injectAuthenticationModel(ProfileViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }
}
