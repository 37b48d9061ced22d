/*
 * Fills the six dependency fields of a ProductDetailViewModel: a ProductRepository, an
 * AuthenticationModel, a ResourceModel, an AuthTokenManger and two Scheduler values. The providers
 * passed to create or the constructor are stored untouched. injectMembers then calls get() on
 * each, repository first and schedulers last, and passes the result to a static inject method that
 * assigns the field. The static methods take a ready value, so a caller can set one field without
 * any provider.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.managers.interfaces.AuthTokenManger;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.ui.repos.interfaces.ProductRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class ProductDetailViewModel_MembersInjector
    implements MembersInjector<ProductDetailViewModel> {
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * Typed by the AuthTokenManger interface, so any implementation bound for that interface can be
   * supplied here.
   */
  private final Provider<AuthTokenManger> tokenManagerProvider;

  /**
   * The schedulers come last in this constructor, I/O before main. With both typed
   * Provider<Scheduler>, only argument position decides which field each one fills.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ProductDetailViewModel_MembersInjector(
      Provider<ProductRepository> productRepoProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthTokenManger> tokenManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.productRepoProvider = productRepoProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static MembersInjector<ProductDetailViewModel> create(
      Provider<ProductRepository> productRepoProvider,
      Provider<AuthenticationModel> authenticationModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthTokenManger> tokenManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ProductDetailViewModel_MembersInjector(
        productRepoProvider,
        authenticationModelProvider,
        resourceModelProvider,
        tokenManagerProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  /**
   * Each call fetches six values and overwrites every field. If a get() throws, fields written
   * before it keep their new values while the rest stay as they were.
   */
  @Override
  public void injectMembers(ProductDetailViewModel instance) {
    injectProductRepo(instance, productRepoProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  public static void injectProductRepo(ProductDetailViewModel instance,
      ProductRepository productRepo) {
    instance.productRepo = productRepo;
  }

  public static void injectAuthenticationModel(ProductDetailViewModel instance,
      AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectResourceModel(ProductDetailViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  public static void injectTokenManager(ProductDetailViewModel instance,
      AuthTokenManger tokenManager) {
    instance.tokenManager = tokenManager;
  }

  /**
   * The qualifier names the scheduler this method expects. A direct caller must pass the
   * ioScheduler binding, since a main scheduler would type-check just as well.
   */
  @Named(value = "ioScheduler")
  public static void injectIoScheduler(ProductDetailViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(ProductDetailViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
