/*
 * Assigns seven dependencies onto a MainViewModel once it exists, implementing Dagger's
 * MembersInjector. Unlike the other injectors in this package that take schedulers, it lists the
 * authentication model first and the two schedulers last. The constructor, create and
 * injectMembers all follow that same order. It also supplies an AdManager and the Play Core
 * ReviewManager, along with SharedPreferences and the resource model. Each value is fetched from
 * its provider and passed to a static setter that writes the matching field directly.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;
import com.fenlevio.core.managers.interfaces.AdManager;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<AuthenticationModel> authModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Parameter order here differs from the other injectors in this package. A copied argument list
   * fails to compile on mismatched types, except that the two trailing Provider<Scheduler>
   * arguments can be swapped without any error.
   */
  public MainViewModel_MembersInjector(Provider<AuthenticationModel> authModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceModel> resourceModelProvider, Provider<AdManager> adManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.authModelProvider = authModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.adManagerProvider = adManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<AuthenticationModel> authModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceModel> resourceModelProvider, Provider<AdManager> adManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new MainViewModel_MembersInjector(authModelProvider, sharedPreferencesProvider, resourceModelProvider, adManagerProvider, reviewManagerProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Fields are set in declaration order. If any provider throws, later fields such as the
    // schedulers are left unassigned for this call.
    injectAuthModel(instance, authModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  /**
   * Here the field is named authModel, rather than authenticationModel as in the login, points and
   * invite-with-link view models.
   */
  public static void injectAuthModel(MainViewModel instance, AuthenticationModel authModel) {
    instance.authModel = authModel;
  }

  public static void injectSharedPreferences(MainViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectResourceModel(MainViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAdManager(MainViewModel instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  /**
   * ReviewManager comes from the Play Core review library; this injector only stores the instance
   * and never calls it.
   */
  public static void injectReviewManager(MainViewModel instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(MainViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(MainViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
