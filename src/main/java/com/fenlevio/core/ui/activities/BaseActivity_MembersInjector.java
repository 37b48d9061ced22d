/*
 * Dagger members injector for BaseActivity that fills its sharedPreferences, resourceModel and
 * reviewManager fields. injectMembers takes one value from each provider and writes it through the
 * static inject methods. Those methods assign the fields directly and can also be called on their
 * own.
 */
package com.fenlevio.core.ui.activities;

import android.content.SharedPreferences;

import com.fenlevio.core.model.ResourceModel;
import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ResourceModel> resourceModelProvider, Provider<ReviewManager> reviewManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ResourceModel> resourceModelProvider, Provider<ReviewManager> reviewManagerProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesProvider, resourceModelProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the providers afresh; whether that yields a new or a shared object depends on
    // how each provider is bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package and not private.
   */
  public static void injectSharedPreferences(BaseActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectResourceModel(BaseActivity instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectReviewManager(BaseActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
