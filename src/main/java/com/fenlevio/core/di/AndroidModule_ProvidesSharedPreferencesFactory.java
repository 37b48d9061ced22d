/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * AndroidModule.providesSharedPreferences. Each get() resolves the Context again and calls the
 * module, and the factory keeps no result. The static create and providesSharedPreferences methods
 * give direct entry points with the same behaviour.
 */
package com.fenlevio.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesSharedPreferencesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesSharedPreferencesFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(AndroidModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null
    // preferences.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
