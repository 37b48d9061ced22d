/*
 * Builds ProductRepositoryImpl instances for Dagger from three Providers: one ProductModel and two
 * RxJava Schedulers. create() only stores the Providers and resolves nothing. get() reads each
 * Provider when it is called and hands the values to newInstance, so every get() call constructs a
 * new repository.
 */
package com.fenlevio.core.ui.repos;

import com.fenlevio.core.model.interfaces.ProductModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductModel> productModelProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ProductRepositoryImpl_Factory(
      Provider<ProductModel> productModelProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.productModelProvider = productModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Both Scheduler providers have the same type, so only this argument order keeps io before
    // main as the constructor expects; swapping them would still compile.
    return newInstance(productModelProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(
      Provider<ProductModel> productModelProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ProductRepositoryImpl_Factory(productModelProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Constructs the repository directly from values the caller already holds, without any Provider.
   */
  public static ProductRepositoryImpl newInstance(ProductModel productModel, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new ProductRepositoryImpl(productModel, ioScheduler, mainScheduler);
  }
}
