/*
 * Wires five dependencies into a ResendConfirmationEmailViewModel: io and main schedulers, the
 * resend model, a resource model and SharedPreferences. The injector keeps one Provider per
 * dependency from construction onward. injectMembers draws one value from each provider and passes
 * it to a static setter that writes the matching field of the view model. Nothing is validated, so
 * a null from any provider ends up in its field.
 */
package com.fenlevio.core.viewmodels;

import android.content.SharedPreferences;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.ResendConfirmationEmailModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class ResendConfirmationEmailViewModel_MembersInjector implements MembersInjector<ResendConfirmationEmailViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ResendConfirmationEmailModel> resendConfirmationEmailModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Parameters are stored unchanged and in order. The io and main Scheduler providers share a
   * type, so a swap here compiles but crosses the two schedulers.
   */
  public ResendConfirmationEmailViewModel_MembersInjector(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ResendConfirmationEmailModel> resendConfirmationEmailModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.resendConfirmationEmailModelProvider = resendConfirmationEmailModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory returning the injector as its interface type; it does nothing beyond calling
   * the constructor.
   */
  public static MembersInjector<ResendConfirmationEmailViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ResendConfirmationEmailModel> resendConfirmationEmailModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResendConfirmationEmailViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, resendConfirmationEmailModelProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  /**
   * Runs the five setters in field order, each with a new get() result. The target must already be
   * constructed, and a null instance throws NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(ResendConfirmationEmailViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectResendConfirmationEmailModel(instance, resendConfirmationEmailModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(ResendConfirmationEmailViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(ResendConfirmationEmailViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  /**
   * Can be called directly to replace just this field, leaving the other four as they were.
   */
  public static void injectResendConfirmationEmailModel(
      ResendConfirmationEmailViewModel instance,
      ResendConfirmationEmailModel resendConfirmationEmailModel) {
    instance.resendConfirmationEmailModel = resendConfirmationEmailModel;
  }

  public static void injectResourceModel(ResendConfirmationEmailViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * The SharedPreferences instance is assigned as given, without reading from or writing to it.
   */
  public static void injectSharedPreferences(ResendConfirmationEmailViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
