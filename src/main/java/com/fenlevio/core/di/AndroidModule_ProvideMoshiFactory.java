/*
 * Supplies a Moshi instance by delegating to AndroidModule.provideMoshi on every get() call. No
 * result is cached.
 */
package com.fenlevio.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final AndroidModule module;

  public AndroidModule_ProvideMoshiFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static AndroidModule_ProvideMoshiFactory create(AndroidModule module) {
    return new AndroidModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(AndroidModule instance) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
