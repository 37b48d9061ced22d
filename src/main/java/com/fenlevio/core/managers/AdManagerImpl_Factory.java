/*
 * Builds AdManagerImpl objects for Dagger's object graph from six providers: a Context, two RxJava
 * Schedulers, an AuthenticationModel, a ResourceModel and SharedPreferences. create stores the
 * providers in a new factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the AdManagerImpl constructor directly. Code outside the graph can
 * therefore build one from ready values. The factory holds no state beyond its final provider
 * fields.
 */
package com.fenlevio.core.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AdManagerImpl_Factory implements Factory<AdManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Both scheduler providers have the same Scheduler type and are told apart only by position, so
   * the io one must stay second and the main one third in every signature here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthenticationModel> authModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authModelProvider = authModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call asks every provider again, so whether results share dependencies depends on the
   * providers' own scoping. Arguments are resolved left to right, in constructor order.
   */
  @Override
  public AdManagerImpl get() {
    return newInstance(contextProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), authModelProvider.get(), resourceModelProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthenticationModel> authModelProvider,
      Provider<ResourceModel> resourceModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdManagerImpl_Factory(contextProvider, ioSchedulerProvider, mainSchedulerProvider, authModelProvider, resourceModelProvider, sharedPreferencesProvider);
  }

  public static AdManagerImpl newInstance(Context context, Scheduler ioScheduler,
      Scheduler mainScheduler, AuthenticationModel authModel, ResourceModel resourceModel,
      SharedPreferences sharedPreferences) {
    return new AdManagerImpl(context, ioScheduler, mainScheduler, authModel, resourceModel, sharedPreferences);
  }
}
