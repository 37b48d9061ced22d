/*
 * Supplies a PushManagerImpl by delegating to AndroidModule.providePushManager. The factory itself
 * keeps no instance, so reuse across get() calls depends on the module.
 */
package com.fenlevio.core.di;

import com.fenlevio.core.managers.PushManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePushManagerFactory implements Factory<PushManagerImpl> {
  private final AndroidModule module;

  public AndroidModule_ProvidePushManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public PushManagerImpl get() {
    return providePushManager(module);
  }

  public static AndroidModule_ProvidePushManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidePushManagerFactory(module);
  }

  public static PushManagerImpl providePushManager(AndroidModule instance) {
    // checkNotNullFromProvides turns a null return into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushManager());
  }
}
