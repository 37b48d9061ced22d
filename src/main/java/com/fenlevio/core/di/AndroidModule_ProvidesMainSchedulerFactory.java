/*
 * Supplies the Scheduler that AndroidModule.providesMainScheduler returns, calling the module on
 * each get(). The static method lets callers reach the module directly.
 */
package com.fenlevio.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AndroidModule_ProvidesMainSchedulerFactory implements Factory<Scheduler> {
  private final AndroidModule module;

  public AndroidModule_ProvidesMainSchedulerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesMainScheduler(module);
  }

  public static AndroidModule_ProvidesMainSchedulerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesMainSchedulerFactory(module);
  }

  public static Scheduler providesMainScheduler(AndroidModule instance) {
    // checkNotNullFromProvides rejects a null scheduler from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMainScheduler());
  }
}
