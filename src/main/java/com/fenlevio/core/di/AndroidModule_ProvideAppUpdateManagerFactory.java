/*
 * Supplies an AppUpdateManager by passing a Context from contextProvider to
 * AndroidModule.provideAppUpdateManager. get() looks up the Context again on every call and keeps
 * no result of its own. The static create and provideAppUpdateManager methods let callers build
 * the factory or call the module method directly.
 */
package com.fenlevio.core.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppUpdateManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAppUpdateManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AndroidModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
