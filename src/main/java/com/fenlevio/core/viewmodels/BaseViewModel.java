/*
 * Base class for the screen view models. It keeps a PublishSubject of interactions, which are
 * functions that take a FrameworkInteractor, and a CompositeDisposable for subscriptions. Both
 * navigate overloads wrap their request as such a function and emit it. The binding Observable
 * methods do nothing, and onCleared clears the disposables.
 */
package com.fenlevio.core.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModel;

import com.fenlevio.core.interfaces.FrameworkInteractor;
import com.fenlevio.core.interfaces.NavigationPerformer;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * A view model reaches its screen by emitting interactions, which the resumed activity or fragment
 * runs against itself.
 */
public abstract class BaseViewModel extends ViewModel implements NavigationPerformer, Observable {
    /**
     * A PublishSubject keeps nothing, so an interaction emitted while no screen is subscribed is
     * lost.
     */
    private final Subject<Function1<FrameworkInteractor, Unit>> frameWorkInteractions = PublishSubject.create();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Subject<Function1<FrameworkInteractor, Unit>> getFrameWorkInteractions() {
        return frameWorkInteractions;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public void logError(String message) {
        Timber.e(message);
    }

    @Override
    public void navigate(@NonNull String path, @NonNull Map<String, String> params) {
        // path and params are captured now and applied only when a subscriber runs the function
        // against its interactor.
        frameWorkInteractions.onNext(interactor -> {
            interactor.navigate(path, params);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void navigate(@NonNull Function1<? super FrameworkInteractor, Unit> method) {
        // Wrapped in a new lambda so that a function accepting a supertype of FrameworkInteractor
        // fits the subject's element type.
        frameWorkInteractions.onNext(interactor -> method.invoke(interactor));
    }

    /**
     * Bindings observe the view model's observable fields; the view model itself never changes.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription added so far but leaves the container usable.
        compositeDisposable.clear();
    }
}
