/*
 * Sets five dependencies on an InviteWithLinkAndEmailFormViewModel after it exists, as a Dagger
 * MembersInjector. The constructor stores one provider per dependency. injectMembers pulls a value
 * from each and passes it to a static setter that assigns the instance field directly, with no
 * null check. Besides the schedulers, invite model and resource model that the plain invite
 * injector also supplies, it provides an AuthenticationModel.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.InviteModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class InviteWithLinkAndEmailFormViewModel_MembersInjector implements MembersInjector<InviteWithLinkAndEmailFormViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<InviteModel> inviteModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  public InviteWithLinkAndEmailFormViewModel_MembersInjector(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<InviteModel> inviteModelProvider, Provider<ResourceModel> resourceModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.inviteModelProvider = inviteModelProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  /**
   * Arguments are passed by position to the constructor, and the two Provider<Scheduler>
   * parameters have the same type. Swapping them would compile and silently put the mainScheduler
   * provider into the ioScheduler field.
   */
  public static MembersInjector<InviteWithLinkAndEmailFormViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<InviteModel> inviteModelProvider, Provider<ResourceModel> resourceModelProvider) {
    return new InviteWithLinkAndEmailFormViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, authenticationModelProvider, inviteModelProvider, resourceModelProvider);
  }

  @Override
  public void injectMembers(InviteWithLinkAndEmailFormViewModel instance) {
    // A fresh get() happens on every call, so whether two view models share one scheduler or model
    // object depends on how each provider is bound, not on this class.
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectInviteModel(instance, inviteModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(InviteWithLinkAndEmailFormViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(InviteWithLinkAndEmailFormViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectAuthenticationModel(InviteWithLinkAndEmailFormViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectInviteModel(InviteWithLinkAndEmailFormViewModel instance,
      InviteModel inviteModel) {
    instance.inviteModel = inviteModel;
  }

  public static void injectResourceModel(InviteWithLinkAndEmailFormViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
