/*
 * Observes the frameWorkInteractions stream of viewModel only between onResume and onPause. Each
 * emitted function runs on the main thread against the host activity cast to FrameworkInteractor,
 * and errors are only logged.
 */
package com.fenlevio.core.ui.fragments

import androidx.fragment.app.Fragment
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.viewmodels.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class BaseFragment : Fragment() {
    protected var viewModel: BaseViewModel? = null
    private var interactionDisposable: Disposable? = null

    override fun onResume() {
        super.onResume()
        viewModel?.frameWorkInteractions
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { it.invoke(activity as FrameworkInteractor) },
                { Timber.d("Frameworkinteraction Subscription failed") }
            )
            ?.let {
                interactionDisposable = it
            }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the subscription made in onResume, so each resume starts a fresh one.
        interactionDisposable?.dispose()
    }
}
