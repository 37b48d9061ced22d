/*
 * Fills the ResourceModel and AuthenticationModel fields of a ProfileItemViewModel. injectMembers
 * reads each stored provider once per call and passes the value to the matching static inject
 * method, which assigns the field directly. Those methods may also be called alone with a ready
 * value.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileItemViewModel_MembersInjector
    implements MembersInjector<ProfileItemViewModel> {
  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authModelProvider;

  public ProfileItemViewModel_MembersInjector(Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
    this.authModelProvider = authModelProvider;
  }

  public static MembersInjector<ProfileItemViewModel> create(
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authModelProvider) {
    return new ProfileItemViewModel_MembersInjector(resourceModelProvider, authModelProvider);
  }

  /**
   * The resource model is written before the auth model. Calling this again on the same instance
   * overwrites both with the providers' current results.
   */
  @Override
  public void injectMembers(ProfileItemViewModel instance) {
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthModel(instance, authModelProvider.get());
  }

  public static void injectResourceModel(ProfileItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectAuthModel(ProfileItemViewModel instance,
      AuthenticationModel authModel) {
    instance.authModel = authModel;
  }
}
