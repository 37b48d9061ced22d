/*
 * Supplies a ResetPasswordViewModel with its io and main schedulers, a resource model and an
 * authentication model. The providers are captured at construction. injectMembers pulls one value
 * from each provider per call and assigns it to the view model's field through a matching static
 * setter. The setters are public, so a field can also be set without going through a Provider.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  /**
   * The two Scheduler providers come first and share a type, so the compiler cannot catch them
   * being passed in swapped order.
   */
  public ResetPasswordViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    return new ResetPasswordViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, resourceModelProvider, authenticationModelProvider);
  }

  /**
   * Makes four get() calls per injection, in field order. Each value goes into its field without a
   * null check, and a null instance fails with a NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(ResetPasswordViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(ResetPasswordViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectResourceModel(ResetPasswordViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * Overwrites any authenticationModel already on the instance.
   */
  public static void injectAuthenticationModel(ResetPasswordViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }
}
