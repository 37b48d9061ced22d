/*
 * Supplies an OkHttpClient by delegating to AndroidModule.provideAuthClient. The factory needs no
 * other dependencies, and each get() call goes back to the module.
 */
package com.fenlevio.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AndroidModule_ProvideAuthClientFactory implements Factory<OkHttpClient> {
  private final AndroidModule module;

  public AndroidModule_ProvideAuthClientFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthClient(module);
  }

  public static AndroidModule_ProvideAuthClientFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAuthClientFactory(module);
  }

  public static OkHttpClient provideAuthClient(AndroidModule instance) {
    // If the module returns null, checkNotNullFromProvides fails here with a NullPointerException
    // rather than passing null to the client's users.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClient());
  }
}
