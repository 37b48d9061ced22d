/*
 * Injects the same five kinds of dependency as the link-and-email form injector, but into an
 * InviteWithLinkViewModel: io and main schedulers, authentication model, invite model and resource
 * model. The constructor and create factory store the providers. injectMembers resolves each
 * provider in turn and delegates to a static setter that writes the field on the instance. Because
 * the setters write fields directly from outside the view model, those fields must stay visible to
 * this package, and making one private would break these assignments.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.InviteModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class InviteWithLinkViewModel_MembersInjector implements MembersInjector<InviteWithLinkViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<InviteModel> inviteModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  public InviteWithLinkViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<InviteModel> inviteModelProvider, Provider<ResourceModel> resourceModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.inviteModelProvider = inviteModelProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<InviteWithLinkViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<InviteModel> inviteModelProvider, Provider<ResourceModel> resourceModelProvider) {
    return new InviteWithLinkViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, inviteModelProvider, resourceModelProvider);
  }

  @Override
  public void injectMembers(InviteWithLinkViewModel instance) {
    // Fields are written one by one in this order with no rollback, so an exception from a later
    // provider leaves the instance partly injected.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectInviteModel(instance, inviteModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(InviteWithLinkViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(InviteWithLinkViewModel instance, Scheduler mainScheduler) {
    // Only the method's @Named label distinguishes this from injectIoScheduler; both accept any
    // Scheduler.
    instance.mainScheduler = mainScheduler;
  }

  /**
   * Static, so a test or other code can set just this field with any AuthenticationModel and
   * bypass the providers entirely.
   */
  public static void injectAuthenticationModel(InviteWithLinkViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectInviteModel(InviteWithLinkViewModel instance, InviteModel inviteModel) {
    instance.inviteModel = inviteModel;
  }

  public static void injectResourceModel(InviteWithLinkViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
