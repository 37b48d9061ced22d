/*
 * When invoked, shows an untitled alert dialog whose message is the second element of the stored
 * pair.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitValidationAction(
    private val validPair: Pair<Int, String>
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showAlertDialog(null, validPair.second)
    }
}
