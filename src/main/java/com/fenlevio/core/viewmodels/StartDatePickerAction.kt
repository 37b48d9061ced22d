/*
 * A deferred command that, when invoked with a FrameworkInteractor, asks it to open a date picker
 * with the stored listener and the optional initial date.
 */
package com.fenlevio.core.viewmodels

import android.app.DatePickerDialog
import com.fenlevio.core.interfaces.FrameworkInteractor
import org.joda.time.DateTime

internal class StartDatePickerAction(
    private val resultHandler: DatePickerDialog.OnDateSetListener,
    private val date: DateTime?
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.startDatePicker(resultHandler, date)
    }
}
