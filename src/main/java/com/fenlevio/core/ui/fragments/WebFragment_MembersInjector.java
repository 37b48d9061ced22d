/*
 * Sets the resourceModel field of a WebFragment for Dagger. injectMembers asks the held Provider
 * for a value on each call and passes it to the static injectResourceModel, which does the
 * assignment.
 */
package com.fenlevio.core.ui.fragments;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<ResourceModel> resourceModelProvider;

  public WebFragment_MembersInjector(Provider<ResourceModel> resourceModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<ResourceModel> resourceModelProvider) {
    return new WebFragment_MembersInjector(resourceModelProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    injectResourceModel(instance, resourceModelProvider.get());
  }

  /**
   * Assigns the field directly, so resourceModel cannot be private in WebFragment.
   */
  public static void injectResourceModel(WebFragment instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
