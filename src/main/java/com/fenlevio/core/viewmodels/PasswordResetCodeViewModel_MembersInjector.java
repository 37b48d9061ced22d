/*
 * Fills the four dependency fields of a PasswordResetCodeViewModel: two Scheduler values, a
 * ResourceModel and an AuthenticationModel. Providers given to create or the constructor are held
 * until injectMembers, which fetches one value from each and writes it through the matching static
 * inject method. Those static methods do nothing but assign, so they can also be used on their own
 * to set a field with a hand-made value.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class PasswordResetCodeViewModel_MembersInjector
    implements MembersInjector<PasswordResetCodeViewModel> {
  /**
   * Both scheduler fields are typed Provider<Scheduler>. The constructor's argument order, I/O
   * first then main, is the only thing linking each provider to its field.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  public PasswordResetCodeViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authenticationModelProvider = authenticationModelProvider;
  }

  public static MembersInjector<PasswordResetCodeViewModel> create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authenticationModelProvider) {
    return new PasswordResetCodeViewModel_MembersInjector(
        ioSchedulerProvider,
        mainSchedulerProvider,
        resourceModelProvider,
        authenticationModelProvider);
  }

  /**
   * Runs the four writes in field order on every call. An exception from any get() leaves the
   * earlier fields already set.
   */
  @Override
  public void injectMembers(PasswordResetCodeViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(PasswordResetCodeViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(PasswordResetCodeViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectResourceModel(PasswordResetCodeViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * Stores the value as is, null included.
   */
  public static void injectAuthenticationModel(PasswordResetCodeViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }
}
