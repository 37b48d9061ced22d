/*
 * Base activity that carries out, on the main thread, the UI and platform actions that a view
 * model emits as functions of this activity through FrameworkInteractor. While the activity is
 * resumed it subscribes to the view model's frameWorkInteractions stream; each item is invoked
 * with this activity and may navigate, show snackbars or dialogs, ask for permissions, start a
 * login, an in-app update or a store review. Results come back through onActivityResult and
 * onRequestPermissionsResult and are passed on to one-shot callbacks and to two shared
 * PublishSubjects, activityResultsSource and permissionResultSubject. Dependencies are injected in
 * onCreate, so subclasses must call super.onCreate before touching resourceModel, reviewManager or
 * sharedPreferences. viewModel has to be set before onResume, or no interactions are received.
 */
package com.fenlevio.core.ui.activities

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.DialogConfiguration
import com.fenlevio.core.entity.MultiOptionsDialogConfiguration
import com.fenlevio.core.entity.NavigationActivityResult
import com.fenlevio.core.entity.PermissionResult
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.utils.MyContextWrapper
import com.fenlevio.core.viewmodels.BaseViewModel
import com.fenlevio.core.viewmodels.LoginViewModel

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Arrays
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Subclasses supply the layout and the view model; this class fills in every FrameworkInteractor
 * action against the current window.
 */
abstract class BaseActivity : AppCompatActivity(), FrameworkInteractor {

    /**
     * Request code passed to startUpdateFlowForResult; the wrapper stored by requestUpdate
     * forwards a result only when its request code equals this value.
     */
    private val UPDATE_APP_RESULT_CODE =4123412

    val updateResultSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Injected in onCreate; showStoreReview launches its review flow through it.
     */
    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The JvmName annotations rename the property accessors for the JVM, so the explicit
     * getViewModel/setViewModel functions below can exist without a signature clash.
     */
    @get:JvmName("viewModel") @set:JvmName("viewModel")
    var viewModel: BaseViewModel? = null
    fun getViewModel() = viewModel
    fun setViewModel(viewModel: BaseViewModel?) { this.viewModel = viewModel }

    /**
     * Created only when a Facebook login has to be started; onActivityResult forwards every result
     * to it while it is non-null, and it is never cleared.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Holds the interaction subscription from onResume; disposing it in onPause means interactions
     * run only while the activity is resumed.
     */
    private var interactionDisposable: Disposable? = null

    /**
     * Same JvmName arrangement as viewModel, so getResourceModel() below does not clash with the
     * property getter.
     */
    @Inject
    @get:JvmName("resourceModel")
    lateinit var resourceModel: ResourceModel
    fun getResourceModel() = resourceModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All @Inject fields are lateinit, so reading any of them before this line throws
        // UninitializedPropertyAccessException.
        com.fenlevio.core.CoreApp.baseComponent.inject(this)
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        super.onDestroy()
    }

    /**
     * Runs after the subclass's onCreate has set the content view, so the toolbar and its child
     * views can already be found here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // When the layout has no R.id.toolbar, toolbarTitle, toolbarPoints and imageView stay
        // null, and setToolbarTitle and setToolbarPoints do nothing.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        if (toolbar != null) {
            setSupportActionBar(toolbar)
            // The built-in title is hidden because the layout's own txtToolbarTitle view shows the
            // title.
            supportActionBar!!.setDisplayShowTitleEnabled(false)

            val toolbarIconColor = ContextCompat.getColor(this, R.color.toolbar_icon)
            // SRC_ATOP keeps each icon's shape and replaces its colour with toolbar_icon.
            val colorFilter = PorterDuffColorFilter(toolbarIconColor, PorterDuff.Mode.SRC_ATOP)

            // iterate over every child view in the toolbar and apply color filter to buttons
            for (i in 0..toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                // Only ImageButton children are tinted; text views and other children keep their
                // colours.
                if (child is ImageButton)
                    child.colorFilter = colorFilter
            }

            // These are the only places the three toolbar fields are assigned.
            toolbarTitle = findViewById(R.id.txtToolbarTitle)
            toolbarPoints = findViewById(R.id.txtToolbarPoints)
            imageView = findViewById(R.id.image_view)
        }

    }

    override fun onResume() {
        super.onResume()

        if (viewModel != null) {
            // Each emitted interaction is a function that receives this activity.
            // observeOn(mainThread) makes it run where UI calls are allowed. If the stream errors,
            // the subscription ends with a log line, and nothing more is received until the next
            // onResume subscribes again.
            interactionDisposable = viewModel!!.frameWorkInteractions
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { interaction -> interaction.invoke(this) },
                            {
                                Timber.d("Frameworkinteraction Subscription failed")
                            }
                    )
        }
    }

    override fun onPause() {
        Timber.i("onPause")
        super.onPause()
        // Pairs with the subscription in onResume; without it, every resume would add one more
        // live subscription.
        interactionDisposable?.dispose()
    }

    override fun onStop() {
        Timber.i("onStop")
        super.onStop()
    }

    /**
     * Runs before onCreate, so the injected sharedPreferences is not yet available and the "prefs"
     * file is read directly. Without a saved "user_iso" the base context keeps its locale.
     */
    override fun attachBaseContext(base: Context) {
        val preferences = base.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val userIso = preferences.getString("user_iso", null)
        val context = userIso?.let { MyContextWrapper.wrap(base, it) } ?: base
        // ViewPump (set up in CoreApp) applies the Calligraphy fonts to what this context inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * The toolbar's home/up button finishes this activity instead of navigating to a parent; every
     * other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * One pending callback at most: a second executeIntentForResult overwrites the first before it
     * fires.
     */
    private var startActivityForResultCallback: ((Int) -> Unit)? = null
    private var startActivityForResultRequestCode: Int? = null

    /**
     * The callback receives the request code, not the result code, and fires on the next
     * onActivityResult whatever request produced that result.
     */
    override fun executeIntentForResult(intent: Intent, requestCode: Int, callback: ((Int) -> Unit)) {
        startActivityForResultCallback = callback
        startActivityForResult(intent, requestCode)
    }

    override fun navigate(uriString: String, params: Map<String, String>?) {
        var uri = Uri.parse(uriString)

        uri = if (params != null) {
            val uriBuilder = uri.buildUpon()
            for (paramName in params.keys) {
                uriBuilder.appendQueryParameter(paramName, params[paramName])
            }

            uriBuilder.build()
        } else {
            uri
        }
        com.fenlevio.core.utils.Navigator.navigate(this, uri)
    }

    /**
     * The target is started before this activity finishes.
     */
    override fun navigateAndCloseCurrentActivity(uriString: String, params: Map<String, String>?) {
        navigate(uriString, params)
        closeActivity()
    }

    /**
     * The returned stream carries every activity result of this activity, not only requestCode's,
     * so subscribers must filter by requestCode. hide() stops callers from casting it back to a
     * Subject and emitting into it.
     */
    override fun navigateForResult(uriString: String, params: Map<String, String>?, requestCode: Int): Observable<NavigationActivityResult> {
        val uriBuilder = Uri.parse(uriString).buildUpon()

        params?.run {
            for (paramName in keys) {
                uriBuilder.appendQueryParameter(paramName, params[paramName])
            }
        }

        com.fenlevio.core.utils.Navigator.navigateForResult(this, uriBuilder.build(),
                requestCode)

        return activityResultsSource.hide()
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * Each entry becomes a String extra; the result code is always RESULT_OK, and finish()
     * delivers it to the calling activity's onActivityResult.
     */
    override fun navigateBackWithResult(params: Map<String, String>) {
        val intent = Intent()
        for (paramName in params.keys) {
            intent.putExtra(paramName, params.getValue(paramName))
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun navigateBack() {
        finish()
    }

    override fun showToast(stringResId: Int) {
        Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show()
    }

    override fun showSnackbar(message: String) {
        Timber.v("showSnackbar: $message")

        // The snackbar is anchored to the root view set by setContentView; that root must be a
        // ViewGroup, or the cast throws ClassCastException.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        // snackbar_text is the Material library's message view inside the snackbar.
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Same anchor as showSnackbar, with a red background and up to five lines so longer error
     * texts are not cut after two lines.
     */
    override fun showErrorSnackbar(message: String) {
        Timber.v("showErrorSnackbar: $message")

        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this,
                android.R.color.holo_red_dark))
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = 5
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    override fun showErrorSnackbar(res: Int) {
        // The resource id is resolved through resourceModel first; styling then matches the String
        // overload.
        val message = resourceModel.getStringResById(res)
        Timber.v("showErrorSnackbar: $message")

        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this,
                android.R.color.holo_red_dark))
        sbView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = 5
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    fun showSnackbar(message: String, action: String, onActionClick: () -> Unit) {
        Timber.v("showSnackbar: $message, action: $action")

        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        // LENGTH_INDEFINITE keeps the snackbar up until the action is tapped or it is dismissed or
        // replaced.
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(action, { onActionClick() })

        val sbView = snackbar.view
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Set in onPostCreate; null when the layout has no toolbar.
     */
    private var toolbarPoints: TextView? = null
    private var toolbarTitle: TextView? = null
    private var imageView: ImageView? = null

    override fun setToolbarTitle(title: String) {
        // Only the first character is upper-cased, e.g. "profile" becomes "Profile"; an empty
        // title stays empty.
        toolbarTitle?.text = title.replaceFirstChar { it.uppercaseChar() }
    }

    override fun setToolbarPoints(pointsLabel: String) {
        toolbarPoints?.text = pointsLabel
        // The image becomes visible with the first points label and is never hidden again here.
        imageView?.visibility = View.VISIBLE
    }

    override fun hideSoftInput() {
        // With no focused view nothing happens; hideSoftInputFromWindow needs the focused view's
        // window token.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * In both branches viewModel must be a LoginViewModel, or the cast throws ClassCastException.
     */
    override fun loginWithFacebook() {

        // A stored Facebook token skips the login screen and goes straight to fbLogin.
        if (AccessToken.getCurrentAccessToken() == null) {
            // Kept in the field so onActivityResult can hand the login screen's result to the SDK,
            // which then calls onSuccess, onCancel or onError.
            callbackManager = CallbackManager.Factory.create()

            LoginManager.getInstance().registerCallback(callbackManager,
                    object : FacebookCallback<com.facebook.login.LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            Timber.v("Facebook login succeeded")

                            (viewModel as LoginViewModel).fbLogin(loginResult.accessToken.token)
                        }

                        // Cancel and error are only logged; the view model is not told.
                        override fun onCancel() {
                            Timber.d("onCancel")
                        }

                        override fun onError(exception: FacebookException) {
                            Timber.d("onError")
                        }
                    })
            // Only the "email" read permission is requested.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"))
        } else {
            Timber.v("Facebook access token present")

            (viewModel as LoginViewModel).fbLogin(AccessToken.getCurrentAccessToken().token)
        }
    }

    /**
     * Opens netID's sign-in page in the browser (AppAuth). The redirect comes back through
     * AppAuth's RedirectUriReceiverActivity, and the response starts the login screen, which
     * exchanges the code for the tokens.
     */
    override fun loginWithNetId() {
        val configuration = AuthorizationServiceConfiguration(
                Uri.parse(CoreApp.NETID_AUTH_ENDPOINT),
                Uri.parse(CoreApp.NETID_TOKEN_ENDPOINT))
        val request = AuthorizationRequest.Builder(configuration, CoreApp.NETID_CLIENTID,
                ResponseTypeValues.CODE, Uri.parse(CoreApp.NETID_REDIRECT_URL))
                .setScope(AuthorizationRequest.Scope.OPENID)
                .build()
        // The completion intent carries this activity's extras except "activate netid flow";
        // CLEAR_TOP brings an already running LoginActivity forward and closes the activities
        // above it. It is mutable so the authorization response can be added to it when it is
        // sent.
        val completed = PendingIntent.getActivity(this, 0,
                Intent(this, LoginActivity::class.java).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .apply { removeExtra("activate netid flow") },
                PendingIntent.FLAG_MUTABLE)
        AuthorizationService(this).run {
            performAuthorizationRequest(request, completed)
            dispose()
        }
    }

    /**
     * Set by requestUpdate and never cleared; onActivityResult calls it for every result, and its
     * wrapper filters on the update request code.
     */
    private var updateResultCallback: ((Int, Int) -> Unit)? = null

    /**
     * Facebook gets the result first, then the one-shot callback, then the update callback, then
     * navigateForResult's subscribers, and super last so fragments still receive it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        // Cleared after its first call, so later results no longer reach it.
        startActivityForResultCallback?.let{
            it(requestCode)
            startActivityForResultCallback = null
        }

        updateResultCallback?.invoke(requestCode, resultCode)
        // Emitted for every request code; with no subscriber the result is dropped, because a
        // PublishSubject keeps nothing.
        activityResultsSource.onNext(NavigationActivityResult(requestCode, resultCode, data))

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Defaults to today's date; a non-null date replaces it.
     */
    override fun startDatePicker(resulthandler: DatePickerDialog.OnDateSetListener, date: DateTime?) {
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)

        date?.let {
            year = it.getYear()
            // Joda months run 1 to 12, DatePickerDialog months 0 to 11, so March (3) becomes 2.
            month = it.getMonthOfYear() - 1
            day = it.getDayOfMonth()
        }

        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog(this, resulthandler, year, month, day).also {
            // The dialog is passed as its own listener; DatePickerDialog's click handling then
            // calls resulthandler's onDateSet when the positive button is pressed.
            it.setButton(DatePickerDialog.BUTTON_POSITIVE, resourceModel.getString("general_label_ok"), it)
            it.setButton(DatePickerDialog.BUTTON_NEGATIVE, resourceModel.getString("general_label_cancel"), it)
        }.show()

    }

    /**
     * A null title, message or button action leaves that part out; button clicks run their action,
     * and the dialog then closes by itself.
     */
    override fun showAlertDialog(title: String?, message: String?, negativeButtonAction: FrameworkInteractor.ButtonAction?, positiveButtonAction: FrameworkInteractor.ButtonAction?) {
        val inflater = LayoutInflater.from(this)
        val titleView = inflater.inflate(R.layout.custom_dialog_title, null) as TextView
        val messageView = inflater.inflate(R.layout.custom_dialog_message, null) as TextView

        titleView.text = title
        messageView.text = message


        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)

        if (title != null)
            builder.setCustomTitle(titleView)

        if (message != null)
            builder.setView(messageView)

        if (positiveButtonAction != null)
            builder.setPositiveButton(positiveButtonAction.title, { dialog, which ->
                positiveButtonAction.onClick.invoke()
            })

        if (negativeButtonAction != null)
            builder.setNegativeButton(negativeButtonAction.title, { dialog, which ->
                negativeButtonAction.onClick.invoke()
            })


        builder.show()
    }

    override fun showAlertDialog(title: String?, message: String?) {
        // Shows only an OK button whose action does nothing; the click just closes the dialog.
        showAlertDialog(title, message, null,
                FrameworkInteractor.ButtonAction(resourceModel.getString("general_label_ok")) { })
    }

    override fun requestUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo, appUpdateType: Int, callback: (Int) -> Unit) {
        // Replaces any earlier update callback; only a result with UPDATE_APP_RESULT_CODE reaches
        // callback, and it receives the result code.
        updateResultCallback = {
            requestCode, resultcode ->
            if(requestCode == UPDATE_APP_RESULT_CODE)
                callback(resultcode)
        }

        // The update screen's result returns through onActivityResult under
        // UPDATE_APP_RESULT_CODE.
        appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                this,
                AppUpdateOptions.newBuilder(appUpdateType).build(),
                UPDATE_APP_RESULT_CODE
        )
    }

    override fun showDialog(dialogConfiguration: DialogConfiguration) {

        // create builder
        val builder = dialogConfiguration.themeResId?.let {
            // A themeResId picks the builder's theme; without one the default alert theme is used.
            AlertDialog.Builder(this, it)

        } ?:
        AlertDialog.Builder(this)

        // when a layout was defined show a custom dialog
        if (dialogConfiguration.layoutResId != null) {

            // The custom-layout path ignores the builder, themeResId, message, neutral button,
            // dismissable and dismissAction. The layout must contain title_text_view, and
            // positive_button or negative_button whenever the matching text is set.
            val dialog = Dialog(this, R.style.MyAlertDialogTheme)
            dialog.setContentView(dialogConfiguration.layoutResId!!)

            val titleView = dialog.findViewById<TextView>(R.id.title_text_view)
            titleView.text = dialogConfiguration.title ?: ""

            // we have a positive button
            if(dialogConfiguration.posBtnText != null) {
                val positiveBtn = dialog.findViewById<Button>(R.id.positive_button)
                positiveBtn.visibility = View.VISIBLE
                positiveBtn.text = dialogConfiguration.posBtnText ?: ""
                // The action runs before the dialog is dismissed.
                positiveBtn.setOnClickListener{
                    dialogConfiguration.posBtnAction.invoke()
                    dialog.dismiss()
                }
            }

            // we have a negative button
            if(dialogConfiguration.negBtnText != null) {
                val negativeBtn = dialog.findViewById<Button>(R.id.negative_button)
                negativeBtn.visibility = View.VISIBLE
                negativeBtn.text = dialogConfiguration.negBtnText ?: ""
                negativeBtn.setOnClickListener{
                    dialogConfiguration.negBtnAction.invoke()
                    dialog.dismiss()
                }
            }

            dialog.show()

        } else {

            // set title and message
            builder.setTitle(dialogConfiguration.title ?: "")
            // In the builder path a button is added only for non-empty text, whereas the layout
            // path above shows a button for any non-null text, including "".
            builder.setMessage(dialogConfiguration.message)

            // when a positive btn and action is set
            if(!dialogConfiguration.posBtnText.isNullOrEmpty())
                builder.setPositiveButton(dialogConfiguration.posBtnText,
                        DialogInterface.OnClickListener {
                            dialog, which -> dialogConfiguration.posBtnAction.invoke()
                        })

            // when a negative btn and action is set
            if(!dialogConfiguration.negBtnText.isNullOrEmpty())
                builder.setNegativeButton(dialogConfiguration.negBtnText,
                        DialogInterface.OnClickListener {
                            dialog, which -> dialogConfiguration.negBtnAction.invoke()
                        })

            // when a neutral btn and action is set
            if(!dialogConfiguration.neutralBtnText.isNullOrEmpty())
                builder.setNeutralButton(dialogConfiguration.neutralBtnText,
                        DialogInterface.OnClickListener {
                            dialog, which -> dialogConfiguration.neutralBtnAction.invoke()
                        })

            // if dialog gets dismissed via back-button or touch outside
            builder.setCancelable(dialogConfiguration.dismissable)
            // An AlertDialog's dismiss listener fires on every dismissal, so dismissAction also
            // runs after any button click, not only on back or an outside touch.
            if(dialogConfiguration.dismissable)
                builder.setOnDismissListener { dialogConfiguration.dismissAction.invoke() }

            // show dialog
            builder.create().show()
        }

    }

    override fun showDialog(dialogConfiguration: MultiOptionsDialogConfiguration) {
        // create builder
        val builder = AlertDialog.Builder(this)

        // set title
        builder.setTitle(dialogConfiguration.title ?: "")

        // add onclick listener and corresponding items
        for ((first, second) in dialogConfiguration.options) {
        }
        // Labels come from each pair's first value; tapping item at index which runs that pair's
        // second, and the list dialog closes after the tap.
        builder.setItems(dialogConfiguration.options.map { pair -> pair.first }.toTypedArray())
        { dialog, which -> dialogConfiguration.options[which].second.invoke() }

        // if dialog gets dismissed via back-button or touch outside
        builder.setCancelable(dialogConfiguration.dismissable)
        if(dialogConfiguration.dismissable)
            builder.setOnDismissListener { dialogConfiguration.dismissAction.invoke() }

        // show dialog
        builder.create().show()

    }

    /**
     * OK closes the activity; the dialog stays cancelable, so back or an outside touch closes only
     * the dialog.
     */
    override fun showAlertWithBackDialog(title: String?, message: String?) {
        val builder = AlertDialog.Builder(this)
        if (title != null)
            builder.setTitle(title)

        if (message != null)
            builder.setMessage(message)

        builder.setPositiveButton(resourceModel.getString("general_label_ok"),
                DialogInterface.OnClickListener { dialog, which -> closeActivity() })

        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun isPermissionGranted(permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(
                this@BaseActivity,
                permission
        )

        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shared by every navigateForResult caller; subscribers get only results emitted after they
     * subscribe.
     */
    val activityResultsSource = PublishSubject.create<NavigationActivityResult>()

    /**
     * The log shows whether the system suggests a rationale for each permission; the outcome
     * arrives later through onRequestPermissionsResult on permissionResultSubject.
     */
    override fun requestPermission(permissions: Array<String>, requestCode: Int): Observable<PermissionResult> {
       for (perm in permissions) {
           Timber.i("shouldShowRequestPermissionRationale for $perm : ${ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, perm)}")
       }

        ActivityCompat.requestPermissions(this@BaseActivity,
                permissions,
                requestCode)

        return permissionResultSubject.hide()
    }

    override fun requestPermission(permission: String, requestCode: Int, rationalTitle: String, rationalMessage: String): Observable<PermissionResult> {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(rationalTitle)
        builder.setMessage(rationalMessage)
        // Back or an outside touch emits "not granted" for this requestCode. There is no negative
        // button, so cancelling is the only way to decline.
        builder.setOnCancelListener {
            permissionResultSubject.onNext(PermissionResult(requestCode, false))
        }

        // "Yes" starts the system request, whose answer arrives through
        // onRequestPermissionsResult.
        builder.setPositiveButton(resourceModel.getString("general_label_yes")) {
            _, _ ->

            ActivityCompat.requestPermissions(this@BaseActivity,
                    arrayOf(permission),
                    requestCode)
        }

        builder.create().show()

        return permissionResultSubject.hide()
    }

    /**
     * Same rationale flow as the single-permission overload, for several permissions under one
     * requestCode.
     */
    override fun requestPermission(permissions: Array<String>, requestCode: Int, rationalTitle: String, rationalMessage: String): Observable<PermissionResult> {
        for (perm in permissions) {
            Timber.i("shouldShowRequestPermissionRationale for $perm : ${ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, perm)}")
        }

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(rationalTitle)
        builder.setMessage(rationalMessage)
        builder.setOnCancelListener {
            permissionResultSubject.onNext(PermissionResult(requestCode, false))
        }

        builder.setPositiveButton(resourceModel.getString("general_label_yes")) {
            _, _ ->

            ActivityCompat.requestPermissions(this@BaseActivity,
                    permissions,
                    requestCode)
        }

        builder.create().show()

        return permissionResultSubject.hide()
    }

    override fun shouldShowPermissionRationale(permission: String): Boolean {
        return shouldShowRequestPermissionRationale(permission)
    }

    /**
     * Shared by every requestPermission caller; subscribers must filter by requestCode and receive
     * only results emitted after they subscribe.
     */
    val permissionResultSubject = PublishSubject.create<PermissionResult>()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // One PermissionResult covers the whole request: [GRANTED, DENIED] gives false, [GRANTED,
        // GRANTED] gives true.
        Timber.i("onRequestPermissionsResult: requestCode - $requestCode")

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // an empty result means the request was interrupted
        permissionResultSubject.onNext(PermissionResult(requestCode, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }))
    }

    override fun isPushEnabled(): Boolean {
        Timber.d("isPushEnabled")

        // Reads the app-wide notification switch, not the state of any single channel.
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Changes the default locale and this activity's resource configuration; views already
     * inflated keep their text until they are recreated. Nothing is saved, and attachBaseContext
     * reads "user_iso", which this method does not write.
     */
    override fun changeLanguage(language: String) {
        Timber.v("changeLanguage($language)")

        //change locale
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = resources
        val config = resources.configuration
        config.locale = locale
        // The layout direction follows the language, so right-to-left languages mirror layouts
        // built after this call.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Fire and forget: unlike executeIntentForResult, no callback is registered.
     */
    override fun executeIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun showStoreReview(reviewInfo: ReviewInfo,
                                onComplete: () -> Unit,
                                onCanceled: () -> Unit,
                                onFailure: () -> Unit) {

        // addOnCompleteListener fires on any completion, so onComplete also runs when the flow
        // fails, alongside onFailure.
        val reviewFlow = reviewManager.launchReviewFlow(this, reviewInfo)
        reviewFlow
            .addOnCompleteListener { onComplete() }
            .addOnCanceledListener { onCanceled() }
            .addOnFailureListener { onFailure() }
    }

    override fun checkScheduleExactAlarm(): Boolean {
        // Exact-alarm permission exists only from API 31; older versions always report true. A
        // missing AlarmManager gives false.
        if(Build.VERSION.SDK_INT >= 31) {
            val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
            return alarmManager?.canScheduleExactAlarms() == true
        } else
            return true
    }

    /**
     * Opens the system settings screen; its outcome is not reported back, so
     * checkScheduleExactAlarm has to be called again to learn it.
     */
    override fun grantScheduleExactAlarm() {
        val intent = Intent()
        intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        startActivity(intent)
    }

    override fun openLink(url: String) {
        var formattedUrl = url
        if(!url.startsWith("http://") && !url.startsWith("https://") ) {
            formattedUrl = "http://$url";
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl))
        startActivity(intent)
    }

}
