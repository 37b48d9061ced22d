/*
 * Fills the three dependency fields of a QuestionItemViewModel from the providers it holds. The
 * providers are stored at construction. Each injectMembers call asks every provider for a value
 * and writes it straight into the view model's field. The static inject methods each set one
 * field, and injectMembers delegates to them.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class QuestionItemViewModel_MembersInjector implements MembersInjector<QuestionItemViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * Both scheduler providers have the Scheduler type, so only argument position tells them apart,
   * and passing them in swapped order still compiles.
   */
  public QuestionItemViewModel_MembersInjector(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<QuestionItemViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider) {
    return new QuestionItemViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, resourceModelProvider);
  }

  /**
   * Calls get() on each provider on every injection, in field order. A null instance fails with a
   * NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(QuestionItemViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(QuestionItemViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(QuestionItemViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectResourceModel(QuestionItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
