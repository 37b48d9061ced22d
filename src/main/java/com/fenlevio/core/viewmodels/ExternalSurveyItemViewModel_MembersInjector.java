/*
 * Injects the one ResourceModel field of an existing ExternalSurveyItemViewModel. The stored
 * provider is queried on each injectMembers call, and the value goes to the static setter.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalSurveyItemViewModel_MembersInjector implements MembersInjector<ExternalSurveyItemViewModel> {
  private final Provider<ResourceModel> resourceModelProvider;

  public ExternalSurveyItemViewModel_MembersInjector(
      Provider<ResourceModel> resourceModelProvider) {
    this.resourceModelProvider = resourceModelProvider;
  }

  public static MembersInjector<ExternalSurveyItemViewModel> create(
      Provider<ResourceModel> resourceModelProvider) {
    return new ExternalSurveyItemViewModel_MembersInjector(resourceModelProvider);
  }

  /**
   * Each call asks the provider again, so injecting the same instance twice replaces the field
   * with whatever get returns the second time.
   */
  @Override
  public void injectMembers(ExternalSurveyItemViewModel instance) {
    injectResourceModel(instance, resourceModelProvider.get());
  }

  public static void injectResourceModel(ExternalSurveyItemViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
