/*
 * Injects six dependencies into an existing SurveyOverviewViewModel. The injector keeps one
 * provider per field from create or the constructor. injectMembers later pulls one value from each
 * provider and passes it to the matching static setter, which assigns the field. The setters are
 * public and static, so a single field can be set without an injector.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.OfferwallModel;
import com.fenlevio.core.model.interfaces.SurveyModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class SurveyOverviewViewModel_MembersInjector implements MembersInjector<SurveyOverviewViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<OfferwallModel> offerwallModelProvider;

  /**
   * Here io comes before main, the reverse of the splash injector. Both are Provider<Scheduler>,
   * so a swapped call compiles and quietly crosses the schedulers.
   */
  public SurveyOverviewViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<OfferwallModel> offerwallModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.offerwallModelProvider = offerwallModelProvider;
  }

  public static MembersInjector<SurveyOverviewViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<SurveyModel> surveyModelProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<OfferwallModel> offerwallModelProvider) {
    return new SurveyOverviewViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, surveyModelProvider, resourceModelProvider, authenticationModelProvider, offerwallModelProvider);
  }

  @Override
  public void injectMembers(SurveyOverviewViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectOfferwallModel(instance, offerwallModelProvider.get());
  }

  /**
   * The qualifier names the io binding so it cannot be confused with the main one, which has the
   * same type.
   */
  @Named(value = "ioScheduler")
  public static void injectIoScheduler(SurveyOverviewViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(SurveyOverviewViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectSurveyModel(SurveyOverviewViewModel instance, SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(SurveyOverviewViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthenticationModel(SurveyOverviewViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  /**
   * A plain field assignment with no null check; a second call replaces the earlier value.
   */
  public static void injectOfferwallModel(SurveyOverviewViewModel instance,
      OfferwallModel offerwallModel) {
    instance.offerwallModel = offerwallModel;
  }
}
