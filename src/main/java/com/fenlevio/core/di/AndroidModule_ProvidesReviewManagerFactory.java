/*
 * Supplies a ReviewManager by passing a Context from contextProvider to
 * AndroidModule.providesReviewManager. The Context is looked up on every get() call and nothing is
 * cached. The static create and providesReviewManager methods let callers build the factory or
 * call the module method without an instance.
 */
package com.fenlevio.core.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesReviewManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return providesReviewManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesReviewManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager providesReviewManager(AndroidModule instance, Context context) {
    // A null ReviewManager from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewManager(context));
  }
}
