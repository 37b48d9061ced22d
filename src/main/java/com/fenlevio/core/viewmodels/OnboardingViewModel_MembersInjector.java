/*
 * Fills the two dependency fields of an OnboardingViewModel. The stored providers are read inside
 * injectMembers, with one get() per field on each call. Each value goes to a static inject method
 * that assigns the field directly, and those methods can also be called with a ready value when no
 * provider is at hand.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingViewModel_MembersInjector
    implements MembersInjector<OnboardingViewModel> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  public OnboardingViewModel_MembersInjector(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<ResourceModel> resourceModelProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<ResourceModel> resourceModelProvider) {
    return new OnboardingViewModel_MembersInjector(sharedPrefsProvider, resourceModelProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  public static void injectSharedPrefs(OnboardingViewModel instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Plain assignment with no null check, so a null ResourceModel from the provider is stored as
   * is.
   */
  public static void injectResourceModel(OnboardingViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
