/*
 * Sets the pushManager field of an existing SplashActivity from its Provider as a Dagger
 * MembersInjector. injectMembers calls get once per injection and passes the result to the static
 * injectPushManager, which can also be called directly with any PushManager.
 */
package com.fenlevio.core.ui.activities;

import com.fenlevio.core.managers.interfaces.PushManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PushManager> pushManagerProvider;

  public SplashActivity_MembersInjector(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PushManager> pushManagerProvider) {
    return new SplashActivity_MembersInjector(pushManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPushManager(instance, pushManagerProvider.get());
  }

  /**
   * Assigns the activity field directly, so that field must stay visible to this package.
   */
  public static void injectPushManager(SplashActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
