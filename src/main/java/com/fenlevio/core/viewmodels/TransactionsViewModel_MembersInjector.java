/*
 * Fills the scheduler, transaction, resource and authentication dependencies of a
 * TransactionsViewModel. The constructor or create stores five providers. injectMembers then takes
 * one value from each and passes it to a static setter that assigns the matching field. Nothing is
 * cached, so every injectMembers call asks the providers again.
 */
package com.fenlevio.core.viewmodels;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;
import com.fenlevio.core.model.interfaces.TransactionModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class TransactionsViewModel_MembersInjector implements MembersInjector<TransactionsViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<TransactionModel> transactionModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<AuthenticationModel> authModelProvider;

  /**
   * Arguments come in this order: io scheduler, main scheduler, then the models. Exchanging the
   * two schedulers would still compile, since they share a type.
   */
  public TransactionsViewModel_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<TransactionModel> transactionModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authModelProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.transactionModelProvider = transactionModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.authModelProvider = authModelProvider;
  }

  public static MembersInjector<TransactionsViewModel> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<TransactionModel> transactionModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<AuthenticationModel> authModelProvider) {
    return new TransactionsViewModel_MembersInjector(ioSchedulerProvider, mainSchedulerProvider, transactionModelProvider, resourceModelProvider, authModelProvider);
  }

  @Override
  public void injectMembers(TransactionsViewModel instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectTransactionModel(instance, transactionModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectAuthModel(instance, authModelProvider.get());
  }

  @Named(value = "ioScheduler")
  public static void injectIoScheduler(TransactionsViewModel instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(TransactionsViewModel instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectTransactionModel(TransactionsViewModel instance,
      TransactionModel transactionModel) {
    instance.transactionModel = transactionModel;
  }

  public static void injectResourceModel(TransactionsViewModel instance,
      ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * The provider is authModelProvider and the field is authModel, while the type is
   * AuthenticationModel; the setter name follows the field.
   */
  public static void injectAuthModel(TransactionsViewModel instance,
      AuthenticationModel authModel) {
    instance.authModel = authModel;
  }
}
