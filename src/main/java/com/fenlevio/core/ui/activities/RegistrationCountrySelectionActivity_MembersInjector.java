/*
 * Fills the two Scheduler fields of an existing RegistrationCountrySelectionActivity as a Dagger
 * MembersInjector. The constructor, or create, keeps one Provider per field. injectMembers takes a
 * value from each provider and hands it to the matching static inject method, which writes the
 * activity field directly, so those fields must stay visible to this package. The io scheduler is
 * set before the main one.
 */
package com.fenlevio.core.ui.activities;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class RegistrationCountrySelectionActivity_MembersInjector implements MembersInjector<RegistrationCountrySelectionActivity> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public RegistrationCountrySelectionActivity_MembersInjector(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Both parameters have the same type, so passing them in swapped order would still compile and
   * would cross the two schedulers.
   */
  public static MembersInjector<RegistrationCountrySelectionActivity> create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new RegistrationCountrySelectionActivity_MembersInjector(ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(RegistrationCountrySelectionActivity instance) {
    // The providers are asked again on every call, so two injected activities share a scheduler
    // only if the provider hands back the same object.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(RegistrationCountrySelectionActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(RegistrationCountrySelectionActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
