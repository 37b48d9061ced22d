/*
 * Dagger MembersInjector that sets four fields of an existing DeleteAccountViewModel: two
 * schedulers, the resource model and the authentication model. The constructor and create keep one
 * Provider per field. injectMembers takes a value from each provider in turn and passes it to a
 * static method that writes the field directly.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  /**
   * mainSchedulerProvider and ioSchedulerProvider share a type, so only their position in the
   * constructor tells them apart.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authModelProvider;

  public DeleteAccountViewModel_MembersInjector(Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ResourceModel> resourceModelProvider, Provider<AuthenticationModel> authModelProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authModelProvider = authModelProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ResourceModel> resourceModelProvider, Provider<AuthenticationModel> authModelProvider) {
    return new DeleteAccountViewModel_MembersInjector(mainSchedulerProvider, ioSchedulerProvider, resourceModelProvider, authModelProvider);
  }

  /**
   * The order is main scheduler, io scheduler, resources, then the authentication model. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthModel(instance, authModelProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectMainScheduler(DeleteAccountViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(DeleteAccountViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectResourceModel(DeleteAccountViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * Writes the view model's authModel field, which takes the AuthenticationModel provider's value.
   */
  public static void injectAuthModel(DeleteAccountViewModel instance, AuthenticationModel authModel) {
    instance.authModel = authModel;
  }
}
