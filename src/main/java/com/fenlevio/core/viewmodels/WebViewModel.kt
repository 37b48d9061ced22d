/*
 * Drives a web-view screen: it decides which page to show, then turns certain loaded URLs into
 * native navigation or completion dialogs. The constructor either takes a ready URL or asks
 * infoModel to resolve a path, and writes the result into the observable url field. onUrlLoaded
 * tests each URL the view reports against CoreApp.WEB_URL, a /closeWebview marker and the url_home
 * and path_rewards resources. On the marker it branches on type to show a dialog, sign in through
 * netid externalAuth, or recheck the profile lock; getMe and refreshMe fetch the user, apply
 * locale data and route on the profile lock. All UI work is posted as lambdas to
 * frameWorkInteractions, callbacks observe on mainScheduler, and the subscriptions the methods
 * start are kept in compositeDisposable.
 */
package com.fenlevio.core.viewmodels

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.databinding.ObservableField
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.DialogConfiguration
import com.fenlevio.core.entity.api.responses.MeResponse
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.InfoModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * path is used only when url is null, type selects the branches in onUrlLoaded and
 * onHandleOnBackPressedLocked, and the two netid tokens are passed to externalAuth as they are,
 * with an empty string standing in for a null token.
 */
@SuppressLint("CheckResult")
class WebViewModel(path:String?, url:String?, private val type: String?, private val netidIdToken: String?, private val netidAccessToken: String?) :
    BaseViewModel() {

    /**
     * Starts as an empty string. It is set once in init and again in onUrlLoaded when a netid
     * login returns a continue_url.
     */
    val url = ObservableField<String>("")

    /**
     * Set to true by onPageStarted and before each netid externalAuth call. onPageFinished and
     * both the success and error callbacks of those calls reset it to false, so whichever runs
     * last decides its value.
     */
    val loading = ObservableField<Boolean>(false)

    //model injections
    @field: [Inject]
    lateinit var authenticationModel: AuthenticationModel

    //model injections
    @field: [Inject]
    lateinit var infoModel: InfoModel


    //scheduler injection
    @field: [Inject Named("mainScheduler")]
    lateinit var mainScheduler: Scheduler

    //scheduler injection
    @field: [Inject Named("ioScheduler")]
    lateinit var ioScheduler: Scheduler

    //resource model injection
    @field: [Inject]
    lateinit var resourceModel: ResourceModel

    //token manager injection
    @Inject
    lateinit var authTokenManager: AuthTokenManagerImpl

    /**
     * Supplies the optional panel_id for externalAuth, and stores loginTimeInMillis after a token
     * is saved and splash_label after refreshMe applies a language.
     */
    @field: [Inject]
    lateinit var sharedPreferences: SharedPreferences

    init {
        // Injection must come first: infoModel and the schedulers are lateinit, and reading them
        // earlier would throw UninitializedPropertyAccessException.
        CoreApp.baseComponent.inject(this)

        // A direct url wins over path. If both are null, url stays empty and no request is made.
        if (url != null) {
            Timber.i("open web url: " + url)
            this.url.set(url)
        } else {
            if (path != null) {
                // The path is resolved on ioScheduler and the result is written on mainScheduler.
                // On error only the stack trace is printed and url keeps its empty value.
                infoModel.getWebUrl(path)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                        { webUrl ->
                            this.url.set(webUrl)
                        },
                        { throwable ->
                            throwable.printStackTrace()
                        })

            }
        }
    }

    /**
     * Called with each URL the web view loads. The checks run in order and only the first match
     * acts; for example, a URL under WEB_URL ending in /user/rewards hits the /rewards check
     * before the /user check. The first four checks apply only to type "external survey" with a
     * non-null CoreApp.WEB_URL. The /closeWebview check applies to every type and comes before the
     * url_home and path_rewards checks.
     */
    fun onUrlLoaded(url:String) {

        // /rewards and /user match anywhere in the URL through contains, while /surveys and
        // /my-points must be the ending, so a path such as /surveys/42 falls through to the later
        // checks.
        if (type == "external survey" && CoreApp.WEB_URL != null && url.startsWith(CoreApp.WEB_URL!!) && url.contains("/rewards"))
        {
            frameWorkInteractions.onNext {
                val bundle = HashMap<String, String>()
                // The bundle holds only strings, so FLAG_ACTIVITY_CLEAR_TASK is passed as its
                // decimal text under extra_flags.
                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                it.navigateAndCloseCurrentActivity("talkonline://screen/rewards_screen", bundle)
            }
        }
        else if (type == "external survey" && CoreApp.WEB_URL != null && url.startsWith(CoreApp.WEB_URL!!) && url.contains("/user"))
        {
            frameWorkInteractions.onNext {
                val bundle = HashMap<String, String>()
                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                it.navigateAndCloseCurrentActivity("talkonline://screen/profile_screen", bundle)
            }
        }
        else if (type == "external survey" && CoreApp.WEB_URL != null && url.startsWith(CoreApp.WEB_URL!!) && url.endsWith("/surveys"))
        {
            frameWorkInteractions.onNext {
                val bundle = HashMap<String, String>()
                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", bundle)
            }
        }
        else if (type == "external survey" && CoreApp.WEB_URL != null && url.startsWith(CoreApp.WEB_URL!!) && url.endsWith("/my-points"))
        {
            frameWorkInteractions.onNext {
                val bundle = HashMap<String, String>()
                // Unlike the three branches above, this one sets no clear-task flag. Instead it
                // asks main_screen to open my points through navigateToMyPoints.
                bundle["navigateToMyPoints"] = "true"
                it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", bundle)
            }

        }
        else if (url.endsWith("/closeWebview")) {

            // finish the web flow depending on the web view type
            frameWorkInteractions.onNext {
                // The type given to the constructor picks how the web flow ends. A null or unknown
                // type falls to the else branch.
                when(type) {
                    "registration" -> {
                        // The SOI event is sent only when CoreApp.trackingManager is non-null; the
                        // safe call skips it otherwise.
                        CoreApp.trackingManager?.sendEvent("SOI")
                        val configuration = DialogConfiguration()
                        configuration.title = resourceModel.getString("survey_success_registration_title")
                        configuration.message = resourceModel.getString("survey_success_registration_message")
                        configuration.posBtnText = resourceModel.getString("general_label_ok")
                        //completed mission
                        configuration.posBtnAction = {
                            it.navigateBack()
                        }
                        // Every dialog in this method is built with dismissable false and an
                        // action on its positive button.
                        configuration.dismissable = false
                        it.showDialog(configuration)
                    }
                    "registration netid" -> {
                        CoreApp.trackingManager?.sendEvent("SOI")

                        // Turned back to false in both callbacks below.
                        loading.set(true)
                        // panel_id is sent only if it was stored before, so getInt's default of 0
                        // is never sent. The arguments match the retry in
                        // onHandleOnBackPressedLocked.
                        compositeDisposable.add(authenticationModel.externalAuth(
                            "netid",
                            netidIdToken ?: "",
                            netidAccessToken ?: "",
                            null,
                            if (sharedPreferences.contains("panel_id")) sharedPreferences.getInt("panel_id", 0) else null
                        ).subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                            .subscribe({
                                loading.set(false)
                                // There are three outcomes. A token with can_use_app false goes
                                // back to login. Any other token, whether can_use_app is true or
                                // null, is stored and getMe decides the next screen. With no token
                                // but a continue_url, this same web view reloads. If neither is
                                // present, nothing happens beyond clearing loading.
                                if (it.token != null && it.can_use_app == false) {
                                    frameWorkInteractions.onNext {
                                        it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                                    }
                                } else if (it.token != null) {
                                    authTokenManager.setToken(it.token)
                                    // Records when the session token was saved.
                                    sharedPreferences.edit().putLong("loginTimeInMillis", System.currentTimeMillis()).apply()
                                    getMe()
                                } else if (it.continue_url != null) {
                                    // The app parameters are appended after any existing query.
                                    // For example, a continue_url of /p?x=1 becomes
                                    // /p?x=1&isApp=1&as=18&m_device=mobile&m_medium=android.
                                    val webUrl = Uri.parse(it.continue_url).buildUpon()
                                        .appendQueryParameter("isApp", "1")
                                        .appendQueryParameter("as", "18")
                                        .appendQueryParameter("m_device", "mobile")
                                        .appendQueryParameter("m_medium", "android")
                                        .build()
                                    // The qualifier is required because, inside onUrlLoaded, url
                                    // names the String parameter and not the observable field.
                                    this@WebViewModel.url.set(webUrl.toString())
                                }
                            }, {
                                // On failure only the indicator is cleared, and the user stays on
                                // the current page.
                                loading.set(false)
                            }))
                    }
                    "external survey" -> {
                        val configuration = DialogConfiguration()
                        configuration.title = resourceModel.getString("survey_success_submit_external_title")
                        configuration.message = resourceModel.getString("survey_success_submit_external_message")
                        configuration.posBtnText = resourceModel.getString("general_label_ok")
                        //completed mission
                        configuration.posBtnAction = {
                            it.closeActivity()
                        }
                        configuration.dismissable = false
                        it.showDialog(configuration)
                    }
                    "profile lock" -> {
                        // Fetches the user again to check for another profile lock. If there is
                        // one, it opens that lock's survey. If there is none, and on any error,
                        // completeProfileLock shows the final dialog.
                        compositeDisposable.add(authenticationModel.fetchUser()
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                            .subscribe(
                                {
                                    // also returns profile_lock itself. The navigation block
                                    // therefore runs only for a non-null lock, and the == null
                                    // test is true only when the user has no lock.
                                    if (it.profile_lock?.also { profile_lock ->
                                        frameWorkInteractions.onNext {
                                            // A non-empty webSurveyUrl opens a fresh web view of
                                            // type "profile lock", whose own /closeWebview repeats
                                            // this check. Otherwise the native survey screen opens
                                            // with that lock's identifiers.
                                            if (profile_lock.webSurveyUrl.isNullOrEmpty().not()) {
                                                // navigation to web page with the web survey url
                                                val webUrl = Uri.parse(profile_lock.webSurveyUrl).buildUpon()
                                                    .appendQueryParameter("isApp", "1")
                                                    .appendQueryParameter("as", "18")
                                                    .appendQueryParameter("m_device", "mobile")
                                                    .appendQueryParameter("m_medium", "android")
                                                    .build()
                                                val bundle = HashMap<String, String>()
                                                bundle["url"] = webUrl.toString()
                                                bundle["type"] = "profile lock"
                                                navigate("talkonline://screen/web_view_screen", bundle)
                                            } else {
                                                // profile lock object
                                                val bundle = HashMap<String, String>()
                                                // survey_uuid must be set when webSurveyUrl is
                                                // empty; !! throws NullPointerException if it is
                                                // null.
                                                bundle["survey_uuid"] = profile_lock.survey_uuid!!
                                                bundle["survey_invite_uuid"] = profile_lock.uuid
                                                bundle["survey_type"] = SurveyActivity.Type.PROFILE.toString()
                                                bundle["navigateToHome"] = "true"
                                                it.navigate("talkonline://screen/survey_screen", bundle)
                                            }
                                        }
                                    } == null) {
                                        // Reached when the fetched user has no profile_lock, and
                                        // on failure below.
                                        completeProfileLock(this)
                                    }
                                },
                                {
                                    completeProfileLock(this)
                                }))
                    }
                    "grl offset survey" -> {
                        // The positive button opens main_screen with the task cleared rather than
                        // just closing this screen.
                        val configuration = DialogConfiguration()
                        configuration.title = resourceModel.getString("survey_success_submit_oferwall_title")
                        configuration.message = resourceModel.getString("survey_success_submit_oferwall_message")
                        configuration.posBtnText = resourceModel.getString("general_label_ok")
                        //completed mission
                        configuration.posBtnAction = {
                            val bundle = HashMap<String, String>()
                            bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                            it.navigate("talkonline://screen/main_screen", bundle)
                        }
                        configuration.dismissable = false
                        it.showDialog(configuration)
                    }
                    "purchase" -> {
                        // The positive button returns to the previous screen with navigateBack.
                        val configuration = DialogConfiguration()
                        configuration.title = resourceModel.getString("product_purchase_alert_success_title")
                        configuration.message = resourceModel.getString("product_purchase_alert_success_description")
                        configuration.posBtnText = resourceModel.getString("general_label_ok")
                        //completed mission
                        configuration.posBtnAction = {
                            it.navigateBack()
                        }
                        configuration.dismissable = false
                        it.showDialog(configuration)
                    }
                    "edit profile" -> {
                        // The OK button first runs refreshMe. The activity closes only when
                        // refreshMe calls its endAction, which it does when there is no lock or
                        // locks are not blocking. A blocking lock redirects to its survey instead,
                        // and a failed fetch shows a snackbar and leaves the screen open.
                        val configuration = DialogConfiguration()
                        configuration.title = resourceModel.getString("survey_success_submit_profile_title")
                        configuration.message = resourceModel.getString("survey_success_submit_profile_message")
                        configuration.posBtnText = resourceModel.getString("general_label_ok")
                        //completed mission
                        configuration.posBtnAction = {
                            refreshMe{
                                it.closeActivity()
                            }
                        }
                        configuration.dismissable = false
                        it.showDialog(configuration)
                    }
                    else -> {
                        // Shares its texts with "edit profile" but closes the activity at once,
                        // without refreshing the user.
                        val configuration = DialogConfiguration()
                        configuration.title = resourceModel.getString("survey_success_submit_profile_title")
                        configuration.message = resourceModel.getString("survey_success_submit_profile_message")
                        configuration.posBtnText = resourceModel.getString("general_label_ok")
                        //completed mission
                        configuration.posBtnAction = { it.closeActivity() }
                        configuration.dismissable = false
                        it.showDialog(configuration)
                    }
                }
            }
        }
        else if (url.isNotEmpty() && url.contains("/") && url.substring(0, url.lastIndexOf("/")) == resourceModel.getStringResById(R.string.url_home))
        {
            // Matches when everything before the last slash equals url_home, such as url_home
            // followed by /anything. The contains("/") guard keeps lastIndexOf from returning -1,
            // which would make substring throw.
            frameWorkInteractions.onNext {
                val bundle = HashMap<String, String>()
                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                navigate("talkonline://screen/main_screen", bundle)
            }
        }
        else if (url.isNotEmpty() && url.startsWith(resourceModel.getStringResById(R.string.url_home))
            && resourceModel.getStringResById(R.string.path_rewards).isNotEmpty() && url.endsWith(resourceModel.getStringResById(R.string.path_rewards)))
        {
            // Requires a URL starting with url_home and ending with a non-empty path_rewards;
            // every string ends with an empty string, so without the isNotEmpty check every URL
            // under url_home would match. If url_home has no trailing slash, a single-segment
            // path_rewards right under url_home is taken by the branch above, so this branch sees
            // only deeper paths.
            frameWorkInteractions.onNext {
                val bundle = HashMap<String, String>()
                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                bundle["navigateToRewards"] = "true"
                navigate("talkonline://screen/main_screen", bundle)
            }
        }
    }

    /**
     * Fetches the user, applies the locale language code and ISO code, and then routes on the
     * profile lock. endAction runs when the user has no lock, or has one but
     * is_profile_lock_survey_blocking is false. On error a snackbar is shown and endAction is not
     * called.
     */
    internal fun refreshMe(endAction: () -> Unit) {
        compositeDisposable.add(authenticationModel.fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                {
                    //locale and lang code
                    it?.also { user ->
                        user.panel?.also { panel ->
                            panel.locale?.also { local ->
                                local.code?.also { code ->
                                    Timber.i("User Locale Code: $code")
                                    // The language is set in resourceModel, pushed to the UI
                                    // through changeLanguage, and splash_label is read and stored
                                    // after both.
                                    resourceModel.setUserLang(code)
                                    frameWorkInteractions.onNext { interaction ->
                                        interaction.changeLanguage(code)
                                    }
                                    sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                                }
                            }
                        }
                    }

                    //locale and iso
                    it?.also { user ->
                        user.panel?.also { panel ->
                            panel.locale?.also { local ->
                                local.code_iso639_1?.also { code ->
                                    Timber.i("User ISO Locale Code: $code")
                                    // The ISO code is applied on its own, so a locale with only
                                    // one of code or code_iso639_1 still applies that one.
                                    resourceModel.setUserIso(code)
                                }
                            }
                        }
                    }

                    // This uses the same also / == null pattern as onUrlLoaded. With locks not
                    // blocking, the else branch calls endAction as if no lock existed.
                    if (it.profile_lock?.also { profile_lock ->
                        if (resourceModel.getBoolean(R.bool.is_profile_lock_survey_blocking))
                            // Chooses a web survey or a native survey with the same rules as the
                            // profile lock branch of onUrlLoaded, and without survey_locked.
                            frameWorkInteractions.onNext {
                                if (profile_lock.webSurveyUrl.isNullOrEmpty().not()) {
                                    // navigation to web page with the web survey url
                                    val webUrl = Uri.parse(profile_lock.webSurveyUrl).buildUpon()
                                        .appendQueryParameter("isApp", "1")
                                        .appendQueryParameter("as", "18")
                                        .appendQueryParameter("m_device", "mobile")
                                        .appendQueryParameter("m_medium", "android")
                                        .build()
                                    val bundle = HashMap<String, String>()
                                    bundle["url"] = webUrl.toString()
                                    bundle["type"] = "profile lock"
                                    navigate("talkonline://screen/web_view_screen", bundle)
                                } else {
                                    // profile lock object
                                    val bundle = HashMap<String, String>()
                                    // survey_uuid must be set when webSurveyUrl is empty; !!
                                    // throws NullPointerException if it is null.
                                    bundle["survey_uuid"] = profile_lock.survey_uuid!!
                                    bundle["survey_invite_uuid"] = profile_lock.uuid
                                    bundle["survey_type"] = SurveyActivity.Type.PROFILE.toString()
                                    bundle["navigateToHome"] = "true"
                                    it.navigate("talkonline://screen/survey_screen", bundle)
                                }
                            }
                        else {
                            endAction()
                        }
                    } == null) {
                        endAction()
                    }

                },
                {
                    // For a RetrofitException, the body is parsed as MeResponse and its error text
                    // is shown, with the general title as fallback. Any other throwable shows the
                    // general message.
                    if (it is RetrofitException) {
                        val error = it.getErrorBodyAs(MeResponse::class.java)
                        frameWorkInteractions.onNext {
                            it.showErrorSnackbar(error?.error ?: resourceModel.getStringResById(R.string.general_error_label_general_title))
                        }
                    } else {
                        frameWorkInteractions.onNext {
                            it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general))
                        }
                    }
                }))
    }

    /**
     * Finishes a netid login after a token has been stored. It sets up OneSignal, the language,
     * the ISO code and the local panel, then routes on e-mail confirmation and the profile lock. A
     * user with confirmed_at null has the new tokens cleared and sees a snackbar, which undoes the
     * session. A confirmed user goes to main_screen, unless a lock exists and locks are blocking.
     */
    internal fun getMe() {
        compositeDisposable.add(authenticationModel.fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                {
                    //check if the one signal sdk is enabled
                    if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                        // Both OneSignal calls run only when is_onesignal_enabled is set. Push is
                        // turned back on and the user's uuid becomes the external id.
                        OneSignal.disablePush(false)
                        OneSignal.setExternalUserId(it.uuid)
                    }

                    //locale and lang code
                    it?.also { user ->
                        user.panel?.also { panel ->
                            panel?.locale?.also { local ->
                                local.code?.also { code ->
                                    Timber.i("User Locale Code: $code")
                                    // Unlike refreshMe, this does not store splash_label after
                                    // changing the language.
                                    resourceModel.setUserLang(code)
                                    frameWorkInteractions.onNext { interaction ->
                                        interaction.changeLanguage(code)
                                    }
                                }
                            }
                        }
                    }

                    //locale and iso
                    it?.also { user ->
                        user.panel?.also { panel ->
                            panel?.locale?.also { local ->
                                local.code_iso639_1?.also { code ->
                                    Timber.i("User ISO Locale Code: $code")
                                    // The ISO code is applied independently of the language code
                                    // above.
                                    resourceModel.setUserIso(code)
                                }
                            }
                        }
                    }

                    //set locale user panel id
                    it?.also { user ->
                        user.panel?.also { panel ->
                            //set user panel id locally
                            authenticationModel.setLocalePanel(panel)

                            //set panel id external tag
                            if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                                // The panel id is tagged only under the same OneSignal flag, after
                                // the panel has been stored locally through setLocalePanel.
                                OneSignal.sendTag("panel_id", panel.id.toString())
                            }

                        }
                    }

                    //email has been validated
                    val confirmedDate = it.confirmed_at
                    // A null confirmed_at means the e-mail is not validated. In that case the
                    // routing is skipped and the session is dropped below.
                    if (confirmedDate != null) {
                        //has profile lock
                        if (it.profile_lock?.also { profile_lock ->
                            if (resourceModel.getBoolean(R.bool.is_profile_lock_survey_blocking))
                                // A blocking lock opens its survey. The native path also sets
                                // survey_locked, which refreshMe and onUrlLoaded do not set.
                                frameWorkInteractions.onNext {
                                    if (profile_lock.webSurveyUrl.isNullOrEmpty().not()) {
                                        // navigation to web page with the web survey url
                                        val webUrl = Uri.parse(profile_lock.webSurveyUrl).buildUpon()
                                            .appendQueryParameter("isApp", "1")
                                            .appendQueryParameter("as", "18")
                                            .appendQueryParameter("m_device", "mobile")
                                            .appendQueryParameter("m_medium", "android")
                                            .build()
                                        val bundle = HashMap<String, String>()
                                        bundle["url"] = webUrl.toString()
                                        bundle["type"] = "profile lock"
                                        navigate("talkonline://screen/web_view_screen", bundle)
                                    } else {
                                        // profile lock object
                                        val bundle = HashMap<String, String>()
                                        // survey_uuid must be set when webSurveyUrl is empty; !!
                                        // throws NullPointerException if it is null.
                                        bundle["survey_uuid"] = profile_lock.survey_uuid!!
                                        bundle["survey_invite_uuid"] = profile_lock.uuid
                                        bundle["survey_type"] = SurveyActivity.Type.PROFILE.toString()
                                        bundle["survey_locked"] = "true"
                                        bundle["navigateToHome"] = "true"
                                        it.navigate("talkonline://screen/survey_screen", bundle)
                                    }
                                }
                            else
                                frameWorkInteractions.onNext {
                                    // A lock that is not blocking leads to the same main_screen
                                    // route as having no lock.
                                    val bundle = HashMap<String, String>()
                                    bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", bundle)
                                }
                        } == null) {
                            // Reached when the confirmed user has no profile_lock.
                            frameWorkInteractions.onNext {
                                val bundle = HashMap<String, String>()
                                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                                it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", bundle)
                            }
                        }

                    } else {
                        //clear the token
                        authTokenManager.clearTokens()

                        // The tokens have already been cleared at this point, so the user stays
                        // signed out after the message.
                        frameWorkInteractions.onNext {
                            it.showErrorSnackbar(resourceModel.getStringResById(R.string.login_alert_email_not_validated))
                        }
                    }
                },
                {
                    // The message is the error text from the body parsed as MeResponse, or the
                    // general title when the parse gives no error.
                    val error = (it as RetrofitException).getErrorBodyAs(MeResponse::class.java)
                    frameWorkInteractions.onNext {
                        it.showErrorSnackbar(error?.error ?: resourceModel.getStringResById(R.string.general_error_label_general_title))
                    }
                }))
    }

    /**
     * Shows the final profile dialog, whose OK opens main_screen with the task cleared. It posts
     * through the given model's frameWorkInteractions; its callers in onUrlLoaded pass this.
     */
    private fun completeProfileLock(model: WebViewModel) {
        model.frameWorkInteractions.onNext {
            val configuration = DialogConfiguration()
            configuration.title = resourceModel.getString("survey_success_submit_profile_title")
            configuration.message = resourceModel.getString("survey_success_submit_profile_message")
            configuration.posBtnText = resourceModel.getString("general_label_ok")
            //completed mission
            configuration.posBtnAction = {
                val bundle = HashMap<String, String>()
                bundle["extra_flags"] = Intent.FLAG_ACTIVITY_CLEAR_TASK.toString()
                it.navigate("talkonline://screen/main_screen", bundle)

            }
            configuration.dismissable = false
            it.showDialog(configuration)
        }
    }

    /**
     * Handles back presses on a locked web screen. For "registration netid" it retries
     * externalAuth with the same arguments as the /closeWebview branch. For other types it shows a
     * lock alert when locks are blocking, and otherwise goes to main_screen.
     */
    fun onHandleOnBackPressedLocked() {


        if (type == "registration netid") {
            loading.set(true)
            compositeDisposable.add(authenticationModel.externalAuth(
                "netid",
                netidIdToken ?: "",
                netidAccessToken ?: "",
                null,
                if (sharedPreferences.contains("panel_id")) sharedPreferences.getInt("panel_id", 0) else null
            ).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    loading.set(false)
                    // This is stricter than onUrlLoaded. Any response without a token goes to
                    // login, even one with a continue_url, while a token with can_use_app null is
                    // still accepted.
                    if (it.can_use_app != false && it.token != null) {
                        authTokenManager.setToken(it.token)
                        sharedPreferences.edit().putLong("loginTimeInMillis", System.currentTimeMillis()).apply()
                        getMe()
                    } else {
                        frameWorkInteractions.onNext {
                            it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                        }
                    }
                }, {
                    // On failure the indicator is cleared and no navigation happens.
                    loading.set(false)
                })
            )
        } else if (resourceModel.getBoolean(R.bool.is_profile_lock_survey_blocking)) {
            // With blocking locks, back only shows this alert and the screen stays open.
            frameWorkInteractions.onNext {
                it.showAlertDialog(resourceModel.getStringResById(R.string.survey_lock_alert_title),
                    resourceModel.getStringResById(R.string.survey_lock_alert_message))
            }
        } else {
            frameWorkInteractions.onNext {
                it.navigate("talkonline://screen/main_screen")
            }
        }

    }

    /**
     * Hands the link to openLink after normalising it. Trailing slashes are trimmed, and isApp=1
     * is appended unless the untrimmed string already contains it. For example, /s/ becomes
     * /s?isApp=1, and /s?isApp=1 stays unchanged.
     */
    @SuppressLint("DefaultLocale")
    fun onRegistrationSurveyLinkClick(url: String) {
        frameWorkInteractions.onNext {
            val webUrl = Uri.parse(url.trimEnd('/')).buildUpon()
                    .also { builder ->
                        if (url.contains("isApp=1").not())
                           builder.appendQueryParameter("isApp","1")
                    }
                    .build()
            it.openLink(webUrl.toString())
        }
    }

    fun onCancelButtonClick() {

    }

    /**
     * Pairs with onPageFinished to drive the same loading field used by the netid calls.
     */
    fun onPageStarted() {
        loading.set(true)
    }

    fun onPageFinished() {
        loading.set(false)
    }

}
