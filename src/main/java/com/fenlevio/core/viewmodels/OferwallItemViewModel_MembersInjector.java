/*
 * Gives an OferwallItemViewModel its single dependency, a ResourceModel, by pulling it from a
 * provider in injectMembers and assigning it through a static setter.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OferwallItemViewModel_MembersInjector implements MembersInjector<OferwallItemViewModel> {
  private final Provider<ResourceModel> resourceModelProvider;

  public OferwallItemViewModel_MembersInjector(Provider<ResourceModel> resourceModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<OferwallItemViewModel> create(
      Provider<ResourceModel> resourceModelProvider) {
    return new OferwallItemViewModel_MembersInjector(resourceModelProvider);
  }

  @Override
  public void injectMembers(OferwallItemViewModel instance) {
    // get() runs on every injection, so each item view model receives whatever the provider yields
    // at that moment.
    injectResourceModel(instance, resourceModelProvider.get());
  }

  public static void injectResourceModel(OferwallItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
