/*
 * Fills the two schedulers and the ProductRepository of a ProductCategoryFilterViewModel.
 * injectMembers reads each stored provider once per call and passes the value to a static inject
 * method that writes the field directly, so the field must stay visible within this package.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.ui.repos.interfaces.ProductRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class ProductCategoryFilterViewModel_MembersInjector
    implements MembersInjector<ProductCategoryFilterViewModel> {
  /**
   * The main scheduler comes first in this constructor, the reverse of
   * PasswordResetCodeViewModel_MembersInjector. Since both are Provider<Scheduler>, reordering
   * arguments at a call site compiles and silently swaps them.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ProductRepository> productRepoProvider;

  public ProductCategoryFilterViewModel_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ProductRepository> productRepoProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.productRepoProvider = productRepoProvider;
  }

  public static MembersInjector<ProductCategoryFilterViewModel> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ProductRepository> productRepoProvider) {
    return new ProductCategoryFilterViewModel_MembersInjector(
        mainSchedulerProvider, ioSchedulerProvider, productRepoProvider);
  }

  /**
   * Re-running this on the same instance replaces all three fields with fresh get() results.
   */
  @Override
  public void injectMembers(ProductCategoryFilterViewModel instance) {
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectProductRepo(instance, productRepoProvider.get());
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(ProductCategoryFilterViewModel instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(ProductCategoryFilterViewModel instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * No null check: a null repository from the provider is stored as is.
   */
  public static void injectProductRepo(ProductCategoryFilterViewModel instance,
      ProductRepository productRepo) {
    instance.productRepo = productRepo;
  }
}
