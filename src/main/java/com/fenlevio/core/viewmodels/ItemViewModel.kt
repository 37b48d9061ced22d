/*
 * Provides a base for item view models: it holds Rx subscriptions, a layout id and a navigation
 * performer. It implements the data-binding Observable contract by keeping callbacks in a registry
 * created on first use. dispose releases the subscriptions and drops the performer.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.fenlevio.core.interfaces.NavigationPerformer
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class ItemViewModel : Observable {
    var compositeDisposable = CompositeDisposable()
    var layoutId: Int? = null
    var performer: NavigationPerformer? = null

    /**
     * Defaults to the instance hash code as text, and subclasses can override it.
     */
    open fun getId(): String {
        return hashCode().toString()
    }

    open fun onViewAttachedToWindow() {}

    fun dispose() {
        Timber.i("dispose")

        // A disposed CompositeDisposable disposes anything added to it later right away, so
        // subscriptions added after this call do not stay active.
        compositeDisposable.dispose()
        performer = null
    }

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is created on the first add, and @Synchronized keeps concurrent adds from
        // creating two registries.
        if (callbacks == null)
            callbacks = PropertyChangeRegistry()
        callbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Does nothing if no callback was ever added.
        callbacks?.remove(callback)
    }

}
