/*
 * Declares the Android-side operations that shared code calls on its host screen: URI-based
 * navigation with string parameters, permission requests, dialogs, snackbars and toasts, date
 * picking, intents, alarm and push checks, in-app updates and store reviews. Outcomes that arrive
 * later come back either as RxJava Observables (navigation for result and permission requests) or
 * through callback lambdas. ButtonAction pairs a label with the lambda a dialog button runs.
 */
package com.fenlevio.core.interfaces

import android.app.DatePickerDialog
import android.content.Intent

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.review.ReviewInfo
import com.fenlevio.core.entity.DialogConfiguration
import com.fenlevio.core.entity.MultiOptionsDialogConfiguration
import com.fenlevio.core.entity.NavigationActivityResult
import com.fenlevio.core.entity.PermissionResult

import io.reactivex.Observable

import org.joda.time.DateTime

interface FrameworkInteractor {
    fun changeLanguage(language: String)
    fun closeActivity()
    fun hideSoftInput()
    fun isPermissionGranted(permission: String): Boolean
    fun loginWithFacebook()
    fun loginWithNetId()
    /**
     * params defaults to null, so a bare URI string is enough to navigate.
     */
    fun navigate(uriString: String, params: Map<String, String>? = null)
    fun navigateAndCloseCurrentActivity(uriString: String, params: Map<String, String>?)
    fun navigateBack()
    fun navigateBackWithResult(params: Map<String, String>)
    /**
     * The caller supplies the requestCode and receives the outcome as an Observable of
     * NavigationActivityResult, not through a callback.
     */
    fun navigateForResult(
        uriString: String,
        params: Map<String, String>?,
        requestCode: Int
    ): Observable<NavigationActivityResult>
    /**
     * There are three overloads: one permission with a rationale title and message, several
     * permissions without a rationale, and several with one. Each reports through an Observable of
     * PermissionResult.
     */
    fun requestPermission(
        permission: String,
        requestCode: Int,
        rationalTitle: String,
        rationalMessage: String
    ): Observable<PermissionResult>
    fun requestPermission(
        permissions: Array<String>,
        requestCode: Int
    ): Observable<PermissionResult>
    fun requestPermission(
        permissions: Array<String>,
        requestCode: Int,
        rationalTitle: String,
        rationalMessage: String
    ): Observable<PermissionResult>
    fun shouldShowPermissionRationale(permission: String): Boolean
    fun setToolbarTitle(title: String)
    fun setToolbarPoints(pointsLabel: String)
    fun showAlertDialog(title: String?, message: String?)
    fun showAlertWithBackDialog(title: String?, message: String?)
    fun showDialog(dialogConfiguration: DialogConfiguration)
    fun showDialog(dialogConfiguration: MultiOptionsDialogConfiguration)
    /**
     * Either ButtonAction may be null, because both parameters are nullable.
     */
    fun showAlertDialog(
        title: String?, message: String?, negativeButtonAction: ButtonAction?, positiveButtonAction: ButtonAction?
    )
    fun showErrorSnackbar(message: String)
    fun showErrorSnackbar(res: Int)
    fun showSnackbar(message: String)
    fun showToast(stringResId: Int)
    fun showToast(text: String)
    fun startDatePicker(resulthandler: DatePickerDialog.OnDateSetListener, date: DateTime? = null)
    fun executeIntentForResult(intent: Intent, requestCode: Int, callback: (Int) -> Unit)
    fun executeIntent(intent: Intent)
    fun openLink(url: String)
    fun checkScheduleExactAlarm(): Boolean
    fun grantScheduleExactAlarm()
    fun isPushEnabled(): Boolean
    /**
     * appUpdateType and the Int handed to callback are plain Ints, as in the Play Core in-app
     * update API.
     */
    fun requestUpdate(
        appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo,
        appUpdateType: Int, callback: (Int) -> Unit
    )
    fun showStoreReview(
        reviewInfo: ReviewInfo,
        onComplete: () -> Unit, onCanceled: () -> Unit, onFailure: () -> Unit
    )

    data class ButtonAction(
        val title: String, val onClick: () -> Unit
    )
}
