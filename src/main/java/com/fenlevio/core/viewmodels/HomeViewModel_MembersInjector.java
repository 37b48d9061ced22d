/*
 * Sets nine dependency fields of a HomeViewModel that already exists, through Dagger's
 * MembersInjector contract. The injector only keeps the nine providers it is built with.
 * injectMembers then asks each one for a value, in the order the constructor lists them, and
 * passes it to a static setter that writes one field of the view model directly. Because each
 * setter is public and static, a single field such as the review manager can also be set alone
 * without building the injector.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;
import com.fenlevio.core.api.services.TalkOnlineService;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.OfferwallModel;
import com.fenlevio.core.model.interfaces.SurveyModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * This has the same type as mainSchedulerProvider. Of the nine constructor arguments, only these
   * two can trade places and still compile, and doing so would swap the view model's two scheduler
   * fields.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<TalkOnlineService> talkOnlineServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<OfferwallModel> offerwallModelProvider;

  /**
   * All nine providers are stored without being called, so building the injector does not fail on
   * a broken binding until injectMembers runs.
   */
  public HomeViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<TalkOnlineService> talkOnlineServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<OfferwallModel> offerwallModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.surveyModelProvider = surveyModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.talkOnlineServiceProvider = talkOnlineServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.offerwallModelProvider = offerwallModelProvider;
  }

  /**
   * Forwards its nine arguments unchanged to the constructor. Here the survey, resource and
   * authentication providers come in a different order than in the other injectors in this
   * package, so take the order from this signature.
   */
  public static MembersInjector<HomeViewModel> create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SurveyModel> surveyModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<TalkOnlineService> talkOnlineServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<OfferwallModel> offerwallModelProvider) {
    return new HomeViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, surveyModelProvider, resourceModelProvider, authenticationModelProvider, talkOnlineServiceProvider, sharedPreferencesProvider, reviewManagerProvider, offerwallModelProvider);
  }

  /**
   * Makes nine gets, one per provider, on each call. Calling it again on the same instance asks
   * every provider again and overwrites each field with the new result.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    // If the instance is null, this get still runs before the NullPointerException from the
    // assignment inside injectIoScheduler.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectSurveyModel(instance, surveyModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectTalkOnlineService(instance, talkOnlineServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    // This runs last, so a get that throws earlier leaves offerwallModel and every other later
    // field as they were before the call.
    injectOfferwallModel(instance, offerwallModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(HomeViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(HomeViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectSurveyModel(HomeViewModel instance, SurveyModel surveyModel) {
    instance.surveyModel = surveyModel;
  }

  public static void injectResourceModel(HomeViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthenticationModel(HomeViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectTalkOnlineService(HomeViewModel instance,
      TalkOnlineService talkOnlineService) {
    instance.talkOnlineService = talkOnlineService;
  }

  public static void injectSharedPreferences(HomeViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Stores the Play Core ReviewManager exactly as given, with no null check.
   */
  public static void injectReviewManager(HomeViewModel instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectOfferwallModel(HomeViewModel instance, OfferwallModel offerwallModel) {
    instance.offerwallModel = offerwallModel;
  }
}
