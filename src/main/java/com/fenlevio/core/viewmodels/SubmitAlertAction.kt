/*
 * When invoked, shows an untitled alert whose message is read from the shared reference at that
 * moment, so later assignments to it take effect.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor
import kotlin.jvm.internal.Ref

internal class SubmitAlertAction(
    private val alertString: Ref.ObjectRef<String>
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showAlertDialog(null, alertString.element)
    }
}
