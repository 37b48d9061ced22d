/*
 * Sets the single ResourceModel field of a TextItemViewModel from a provider the injector holds.
 * injectMembers reads that provider on every call, and the static setter performs the same
 * assignment without an injector.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextItemViewModel_MembersInjector implements MembersInjector<TextItemViewModel> {
  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * The provider is stored but not called, so constructing the injector never touches
   * ResourceModel.
   */
  public TextItemViewModel_MembersInjector(Provider<ResourceModel> resourceModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<TextItemViewModel> create(
      Provider<ResourceModel> resourceModelProvider) {
    return new TextItemViewModel_MembersInjector(resourceModelProvider);
  }

  @Override
  public void injectMembers(TextItemViewModel instance) {
    injectResourceModel(instance, resourceModelProvider.get());
  }

  public static void injectResourceModel(TextItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
