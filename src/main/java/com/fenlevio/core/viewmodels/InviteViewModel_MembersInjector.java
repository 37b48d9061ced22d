/*
 * Fills the dependency fields of an already-constructed InviteViewModel by direct assignment,
 * implementing Dagger's MembersInjector for it. The constructor captures four javax.inject
 * providers. injectMembers then asks each provider for a value and hands it to a matching static
 * setter, which writes that value onto the instance. The static setters can also be called on
 * their own, so a test or other code can set one field without building this class. Two providers
 * share the type Scheduler and differ only by their @Named labels, so their position in the
 * constructor and create arguments is what tells them apart.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.InviteModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class InviteViewModel_MembersInjector implements MembersInjector<InviteViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<InviteModel> inviteModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  public InviteViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<InviteModel> inviteModelProvider,
      Provider<ResourceModel> resourceModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.inviteModelProvider = inviteModelProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<InviteViewModel> create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<InviteModel> inviteModelProvider,
      Provider<ResourceModel> resourceModelProvider) {
    return new InviteViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider,
        inviteModelProvider, resourceModelProvider);
  }

  @Override
  public void injectMembers(InviteViewModel instance) {
    // Each get() runs on every injection, and values are assigned in this order. If a provider
    // throws, fields set before it stay set and later ones are left untouched.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectInviteModel(instance, inviteModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(InviteViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(InviteViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectInviteModel(InviteViewModel instance, InviteModel inviteModel) {
    instance.inviteModel = inviteModel;
  }

  public static void injectResourceModel(InviteViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
