/*
 * Builds ProductRepositoryImpl instances for Dagger: the constructor stores three providers, and
 * each get() call takes one value from each provider and passes them to a new repository.
 */
package com.fenlevio.core.repos;

import com.fenlevio.core.model.interfaces.ProductModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductModel> productModelProvider;

  /**
   * Both scheduler providers have the Scheduler type, so only argument order separates the io
   * scheduler from the main one; swapping them compiles but changes which scheduler the repository
   * gets.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ProductRepositoryImpl_Factory(Provider<ProductModel> productModelProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.productModelProvider = productModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Each call queries the providers again and returns a new repository, because this factory
    // caches nothing.
    return new ProductRepositoryImpl(productModelProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static Factory<ProductRepositoryImpl> create(Provider<ProductModel> productModelProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new ProductRepositoryImpl_Factory(productModelProvider, ioSchedulerProvider, mainSchedulerProvider);
  }
}
