/*
 * Sets the single ResourceModel field of a DrawerHeaderItemViewModel that already exists. The
 * stored provider is asked for a value each time injectMembers runs, and the value is passed to
 * the static setter.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerHeaderItemViewModel_MembersInjector implements MembersInjector<DrawerHeaderItemViewModel> {
  private final Provider<ResourceModel> resourceModelProvider;

  public DrawerHeaderItemViewModel_MembersInjector(
      Provider<ResourceModel> resourceModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<DrawerHeaderItemViewModel> create(
      Provider<ResourceModel> resourceModelProvider) {
    return new DrawerHeaderItemViewModel_MembersInjector(resourceModelProvider);
  }

  @Override
  public void injectMembers(DrawerHeaderItemViewModel instance) {
    injectResourceModel(instance, resourceModelProvider.get());
  }

  /**
   * Writes the field with no null check, so a null instance throws NullPointerException here.
   */
  public static void injectResourceModel(DrawerHeaderItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
