/*
 * Fills six fields of a SurveyViewModel after it has been constructed, SharedPreferences among
 * them. The injector holds one provider per field. injectMembers resolves them in turn and routes
 * each value through a public static setter that writes the field directly. This class sets those
 * fields only in injectMembers or in the setters, so the view model must be injected before it
 * relies on them.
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

public final class SurveyViewModel_MembersInjector implements MembersInjector<SurveyViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authentificationModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The io scheduler comes first and the main scheduler second, both of type Provider<Scheduler>;
   * their order is the only thing that distinguishes them in this signature.
   */
  public SurveyViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authentificationModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authentificationModelProvider = authentificationModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SurveyViewModel> create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authentificationModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SurveyViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, surveyModelProvider, resourceModelProvider, authentificationModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SurveyViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthentificationModel(instance, authentificationModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(SurveyViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(SurveyViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectSurveyModel(SurveyViewModel instance, SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(SurveyViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthentificationModel(SurveyViewModel instance,
      AuthenticationModel authentificationModel) {
    instance.authentificationModel = authentificationModel;
  }

  /**
   * Takes the SharedPreferences reference as given; this class neither opens nor edits it.
   */
  public static void injectSharedPreferences(SurveyViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
