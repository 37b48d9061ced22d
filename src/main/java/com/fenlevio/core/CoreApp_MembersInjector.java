/*
 * Injector for CoreApp that holds one Provider per @Inject field. injectMembers asks each provider
 * for a value and writes it straight into the field. The static inject methods let the component
 * set a single field without an injector instance.
 */
package com.fenlevio.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.interfaces.AuthenticationModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class CoreApp_MembersInjector implements MembersInjector<CoreApp> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; a scoped
   * binding gives the same object, an unscoped one a new one.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationModel> authenticationModelProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  /**
   * Both scheduler providers share one type, so the constructor relies on the component passing
   * the ioScheduler binding first and the mainScheduler binding second.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public CoreApp_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<ResourceModel> resourceModelProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.authenticationModelProvider = authenticationModelProvider;
    this.resourceModelProvider = resourceModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * The factory the component calls, equivalent to the constructor.
   */
  public static MembersInjector<CoreApp> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<AuthenticationModel> authenticationModelProvider, Provider<ResourceModel> resourceModelProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new CoreApp_MembersInjector(sharedPreferencesProvider, contextProvider, authenticationModelProvider, resourceModelProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(CoreApp instance) {
    // The fields are filled in this order, so a provider that throws leaves every later field
    // unset.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectContext(instance, contextProvider.get());
    injectAuthenticationModel(instance, authenticationModelProvider.get());
    injectResourceModel(instance, resourceModelProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  /**
   * Kotlin exposes a lateinit property's backing field with the property's visibility, so plain
   * field assignment works here.
   */
  public static void injectSharedPreferences(CoreApp instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectContext(CoreApp instance, Context context) {
    instance.context = context;
  }

  public static void injectAuthenticationModel(CoreApp instance, AuthenticationModel authenticationModel) {
    instance.authenticationModel = authenticationModel;
  }

  public static void injectResourceModel(CoreApp instance, ResourceModel resourceModel) {
    instance.resourceModel = resourceModel;
  }

  /**
   * The qualifier is only copied onto the method; the assignment itself does not check which
   * scheduler arrives.
   */
  @Named(value = "ioScheduler")
  public static void injectIoScheduler(CoreApp instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @Named(value = "mainScheduler")
  public static void injectMainScheduler(CoreApp instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
