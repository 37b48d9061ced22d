/*
 * Supplies the Scheduler that AndroidModule.providesIOScheduler returns, calling the module on
 * each get(). Its sibling factory for the main scheduler has the same shape.
 */
package com.fenlevio.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AndroidModule_ProvidesIOSchedulerFactory implements Factory<Scheduler> {
  private final AndroidModule module;

  public AndroidModule_ProvidesIOSchedulerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesIOScheduler(module);
  }

  public static AndroidModule_ProvidesIOSchedulerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesIOSchedulerFactory(module);
  }

  public static Scheduler providesIOScheduler(AndroidModule instance) {
    // Fails with a NullPointerException if the module returns no scheduler, instead of passing
    // null to subscribers.
    return Preconditions.checkNotNullFromProvides(instance.providesIOScheduler());
  }
}
