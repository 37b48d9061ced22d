/*
 * Injects a RedeemViewModel's io and main schedulers, product repository and resource model. The
 * injector holds one Provider per dependency. injectMembers pulls a value from each provider and
 * assigns it to the matching field through a static setter. The static setters take the value
 * directly, so a single field can be set without any Provider.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.ui.repos.interfaces.ProductRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class RedeemViewModel_MembersInjector implements MembersInjector<RedeemViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  public RedeemViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ProductRepository> productRepoProvider,
      Provider<ResourceModel> resourceModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.productRepoProvider = productRepoProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface.
   * Argument order must match the constructor, since the two Scheduler providers can be swapped
   * without a compile error.
   */
  public static MembersInjector<RedeemViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<ResourceModel> resourceModelProvider) {
    return new RedeemViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, productRepoProvider, resourceModelProvider);
  }

  /**
   * Takes a new get() result from each of the four providers per call. Whether that yields new
   * objects depends on the bindings behind the providers, and a null from a provider is written
   * into its field unchecked.
   */
  @Override
  public void injectMembers(RedeemViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectProductRepo(instance, productRepoProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
  }

  @Named("ioScheduler")
  public static void injectIoScheduler(RedeemViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named("mainScheduler")
  public static void injectMainScheduler(RedeemViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectProductRepo(RedeemViewModel instance, ProductRepository productRepo) {
    instance.productRepo = productRepo;
  }

  public static void injectResourceModel(RedeemViewModel instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }
}
