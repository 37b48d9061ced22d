/*
 * Writes the single SharedPreferences dependency of an OnboardingItemViewModel: injectMembers
 * takes a value from the stored provider on each call and hands it to injectSharedPrefs, which
 * assigns the sharedPrefs field directly.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingItemViewModel_MembersInjector
    implements MembersInjector<OnboardingItemViewModel> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public OnboardingItemViewModel_MembersInjector(
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<OnboardingItemViewModel> create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new OnboardingItemViewModel_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(OnboardingItemViewModel instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Stores the value as given, null included, and replaces any earlier one.
   */
  public static void injectSharedPrefs(OnboardingItemViewModel instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
