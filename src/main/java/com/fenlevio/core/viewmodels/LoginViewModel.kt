/*
 * Backs the login screen with observable fields bound to the view. It drives sign-in by password,
 * sign-in by NetID single sign-on, and the start of registration. On creation it injects its
 * dependencies, prefills the saved credential and asks the client config which providers and
 * methods to offer, which sets the field hint, the no-account label and the NetID button
 * visibility. A password login or an external-auth token is stored first, then getMe loads the
 * user, applies locale and push settings, and routes to a blocking profile-lock survey, to an
 * error, or through navigateToApp, which picks one destination from the navigateTo flags. Each Rx
 * chain subscribes on ioScheduler, delivers on mainScheduler and is added to compositeDisposable,
 * and UI work is sent as lambdas through frameWorkInteractions.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.ErrorResponse
import com.fenlevio.core.entity.api.datawrapper.LoginResponseData
import com.fenlevio.core.entity.api.responses.MeResponse
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.AuthenticationMethod
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.utils.isCredentialValidEmail
import com.fenlevio.core.utils.isCredentialValidPhone
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Scheduler
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * All lateinit fields below stay unset until CoreApp.baseComponent.inject runs in init, so nothing
 * may read them before that call.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * Set true while a login, NetID or user request is in flight. A password login leaves it true
     * on success, and getMe clears it once the user arrives or the fetch fails.
     */
    val loading = ObservableField<Boolean>(false)

    /**
     * Holds the email or phone the user types. loginClick validates and sends it trimmed, and a
     * successful login writes the trimmed value to preferences under presaved_email.
     */
    val credential = ObservableField<String>("")
    /**
     * Holds the hint text for the credential field rather than a typed value; it is set from
     * resource keys chosen by the configured authentication methods.
     */
    val username = ObservableField<String>("")
    val password = ObservableField<String>("")

    /**
     * Starts GONE and becomes VISIBLE only when the client config lists the netid provider.
     */
    val isNetIdSsoButtonVisible = ObservableField<Int>(View.GONE)

    /**
     * Filled from a resource key that matches the configured methods. It stays empty when the
     * config has no authentication_methods.
     */
    val noAccountYetLabel = ObservableField<String>("")

    @field:[Inject] lateinit var authenticationModel: AuthenticationModel
    @field:[Inject] lateinit var surveyModel: SurveyModel
    @field:[Inject Named("mainScheduler")] lateinit var mainScheduler: Scheduler
    @field:[Inject Named("ioScheduler")] lateinit var ioScheduler: Scheduler
    @field:[Inject] lateinit var resourceModel: ResourceModel
    @field:[Inject] lateinit var authTokenManager: AuthTokenManagerImpl
    @field:[Inject] lateinit var sharedPreferences: SharedPreferences

    /**
     * Destination flags are set by the caller before login. navigateToApp checks them in a fixed
     * order: edit profile, rewards, delete profile, my points, then profile, so the first true
     * flag wins. loginWithNetIdSso forwards all five as strings.
     */
    var navigateToProfile: Boolean = false
    var navigateToDeleteProfile: Boolean = false
    var navigateToRewards: Boolean = false
    var navigateToEditProfile: Boolean = false
    var navigateToMyPoints: Boolean = false

    /**
     * Null until the client config answers. loginClick treats null like EmailAndPhone and accepts
     * either an email or a phone.
     */
    var authenticationMethod: AuthenticationMethod? = null

    /**
     * Order matters: injection must come first because the next two calls read sharedPreferences
     * and resourceModel.
     */
    init {
        CoreApp.baseComponent.inject(this)
        prefillEmailFromShared()
        setupAuthProviders()
    }

    private fun setupAuthProviders() {
        // Default hint shown until the config request returns, and kept when the config lists no
        // methods.
        username.set(resourceModel.getString("login_placeholder_email"))

        compositeDisposable.add(this.authenticationModel.clientConfig()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // Comparing to true treats a missing provider list the same as one without netid.
                if (it.authentication_providers?.contains("netid") == true) {
                    isNetIdSsoButtonVisible.set(View.VISIBLE)
                } else {
                    isNetIdSsoButtonVisible.set(View.GONE)
                }

                // If authentication_methods is null, no branch runs, authenticationMethod stays
                // null and the email hint remains.
                it.authentication_methods?.let { authentication_methods ->
                    when {
                        // This branch is checked first because a list with both entries would also
                        // satisfy the phone-only branch. For example, ["email","phone"] gives
                        // EmailAndPhone, ["phone"] gives Phone, and [] or ["sms"] falls through to
                        // Email.
                        authentication_methods
                            .contains("email") && authentication_methods
                            .contains("phone") -> {
                            authenticationMethod = AuthenticationMethod.EmailAndPhone
                            username.set(resourceModel.getString("login_placeholder_email_phone"))
                            noAccountYetLabel.set(resourceModel.getString("login_label_noaccount_email_phone"))
                        }

                        authentication_methods
                            .contains("phone") -> {
                            authenticationMethod = AuthenticationMethod.Phone
                            username.set(resourceModel.getString("login_placeholder_phone"))
                            noAccountYetLabel.set(resourceModel.getString("login_label_noaccount_phone"))
                        }

                        else -> {
                            authenticationMethod = AuthenticationMethod.Email
                            username.set(resourceModel.getString("login_placeholder_email"))
                            noAccountYetLabel.set(resourceModel.getString("login_label_noaccount_email"))
                        }
                    }
                }


            }, {
                // A failed config request falls back to email-only validation in loginClick.
                authenticationMethod = AuthenticationMethod.Email
                resourceModel.getString("login_placeholder_email")
            }))
    }

    /**
     * Called from init. An empty string is the default when nothing was saved, so the field never
     * starts null.
     */
    fun prefillEmailFromShared() {
        credential.set(sharedPreferences.getString("presaved_email", ""))
    }

    /**
     * Hands the Facebook flow to the view layer, and no request is made from here.
     */
    fun loginWithFbClick() {
        frameWorkInteractions.onNext { it.loginWithFacebook() }
    }

    fun fbLogin(token: String) {
    }

    /**
     * Does nothing if either field is null. The trimmed credential is checked against the
     * configured method, and only a valid one is sent with the trimmed password.
     */
    fun loginClick() {
        Utils.safeLet(this.credential.get(), this.password.get()) { email, password ->
            val trimmedUsername = this.credential.get()!!.trim()
            // For Email only an email passes, and for Phone only a phone. EmailAndPhone and a null
            // method accept either.
            val isValidCredential = when (authenticationMethod) {
                AuthenticationMethod.Email -> trimmedUsername.isCredentialValidEmail()
                AuthenticationMethod.Phone -> trimmedUsername.isCredentialValidPhone()
                else ->
                    trimmedUsername.isCredentialValidEmail() || trimmedUsername.isCredentialValidPhone()
            }

            if (!isValidCredential) {
                this.frameWorkInteractions.onNext {
                    it.showErrorSnackbar(resourceModel.getStringResById(R.string.login_alert_username_is_invalid))
                }
            } else {
                // Not reset on login success, because getMe clears it after the user has been
                // fetched.
                this.loading.set(true)
                compositeDisposable.add(
                    this.authenticationModel.login(email.trim(), password.trim())
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe({ authToken ->
                            authTokenManager.setToken(authToken)

                            // Saves the trimmed credential for prefillEmailFromShared and records
                            // the login time. apply writes asynchronously.
                            sharedPreferences.edit()
                                .putString("presaved_email", trimmedUsername)
                                .putLong(
                                    "loginTimeInMillis",
                                    System.currentTimeMillis()
                                )
                                .apply()

                            // The login token alone does not finish the flow, because the user
                            // fetch decides where to go next.
                            getMe()
                        }, {
                            loading.set(false)

                            // Checks the wrapped cause, so a failed host lookup shows a no-network
                            // dialog instead of a snackbar.
                            if (it.cause is UnknownHostException) {
                                frameWorkInteractions.onNext {
                                    it.showAlertDialog(
                                        resourceModel.getStringResById(R.string.general_error_label_general_title),
                                        resourceModel.getStringResById(R.string.general_error_label_no_network_connection)
                                    )
                                }
                            } else {
                                // If the error body cannot be read, including when the throwable
                                // is not a RetrofitException, the catch shows the general message.
                                try {
                                    val errorResponse =
                                        (it as RetrofitException).getErrorBodyAs(LoginResponseData::class.java)

                                    frameWorkInteractions.onNext {
                                        val statusCode = errorResponse.error?.status_code
                                        it.showErrorSnackbar(
                                            resourceModel.getStringResById(
                                                if (statusCode != null && statusCode >= 400 && statusCode < 500) {
                                                    R.string.login_alert_wrong_username_or_password
                                                } else {
                                                    R.string.general_error_label_general
                                                }
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    frameWorkInteractions.onNext {
                                        it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general))
                                    }
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Called after a token has been stored, by both loginClick and setNetIdCode. It applies the
     * user's push, locale and panel settings, then routes on confirmed_at and profile_lock.
     */
    fun getMe() {
        compositeDisposable.add(
            authenticationModel.fetchUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ user ->

                    loading.set(false)

                    // Push calls run only when the is_onesignal_enabled flag is set. Push is
                    // re-enabled, and the device is linked to user.uuid as its external id.
                    if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                        OneSignal.disablePush(false)
                        OneSignal.setExternalUserId(user.uuid)
                    }

                    // A null anywhere in the panel, locale and code chain skips both the stored
                    // language and the view's language change.
                    user.panel?.locale?.code?.let { code ->
                        Timber.i("User Locale Code: $code")
                        resourceModel.setUserLang(code)
                        frameWorkInteractions.onNext { it.changeLanguage(code) }
                    }

                    // The ISO code is stored separately from the locale code and does not trigger
                    // a language change.
                    user.panel?.locale?.code_iso639_1?.let { isoCode ->
                        Timber.i("User ISO Locale Code: $isoCode")
                        resourceModel.setUserIso(isoCode)
                    }

                    // Stores the panel through the model and, when push is enabled, tags the push
                    // profile with the panel id as text.
                    user.panel?.let { panel ->
                        authenticationModel.setLocalePanel(panel = panel)

                        if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                            OneSignal.sendTag("panel_id", panel.id.toString())
                        }
                    }

                    // A user with no confirmed_at falls to the run block. There the stored tokens
                    // are cleared and an email-not-validated error is shown instead of navigating.
                    user.confirmed_at?.let {
                        // When an invite is present and the blocking flag is on, the user is sent
                        // to that survey instead of navigateToApp. With no invite, or with the
                        // flag off, normal navigation continues.
                        user.profile_lock?.let { invite ->
                            if (resourceModel.getBoolean(R.bool.is_profile_lock_survey_blocking)) {
                                frameWorkInteractions.onNext {
                                    // An invite without a web URL opens the native profile survey.
                                    // It is marked locked and set to go home afterwards.
                                    if (invite.webSurveyUrl.isNullOrEmpty()) {
                                        it.navigate(
                                            "talkonline://screen/survey_screen",
                                            mapOf(
                                                "survey_uuid" to invite.survey_uuid!!,
                                                "survey_invite_uuid" to invite.uuid,
                                                "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                                "survey_locked" to "true",
                                                "navigateToHome" to "true"
                                            )
                                        )
                                    } else {
                                        // Appends the fixed app query parameters to the invite's
                                        // web survey address before opening it in the web view.
                                        val webSurveyUri =
                                            Uri.parse(invite.webSurveyUrl).buildUpon().appendQueryParameter(
                                                "isApp",
                                                "1"
                                            ).appendQueryParameter("as", "18").appendQueryParameter(
                                                "m_device",
                                                "mobile"
                                            ).appendQueryParameter("m_medium", "android")
                                                .build()

                                        navigate(
                                            "talkonline://screen/web_view_screen",
                                            mapOf("url" to webSurveyUri.toString(), "type" to "profile lock")
                                        )
                                    }
                                }
                            } else {
                                navigateToApp()
                            }
                        } ?: navigateToApp()
                    } ?: run {
                        this.loading.set(false)
                        // Dropping the tokens means an unconfirmed account is not left signed in.
                        this.authTokenManager.clearTokens()

                        frameWorkInteractions.onNext {
                            it.showErrorSnackbar(resourceModel.getStringResById(R.string.login_alert_email_not_validated))
                        }
                    }


                }, { error ->
                    loading.set(false)
                    val meResponse: MeResponse? = (error as RetrofitException).getErrorBodyAs(
                        MeResponse::class.java
                    )
                    // Shows the server's error text when the body parsed into MeResponse with an
                    // error. Otherwise it shows the generic error title string.
                    frameWorkInteractions.onNext {
                        it.showErrorSnackbar(
                            meResponse?.error
                                ?: resourceModel.getStringResById(R.string.general_error_label_general_title)
                        )
                    }
                })
        )

    }

    /**
     * Navigation only, with no view-model state changed.
     */
    fun forgottenClick() {
        frameWorkInteractions.onNext {
            it.run {
                navigate("talkonline://screen/reset_password_screen")
            }
        }
    }


    /**
     * Navigation only, opening the screen that resends the confirmation email.
     */
    fun resendClick() {
        frameWorkInteractions.onNext {
            it.run {
                navigate("talkonline://screen/resendConfirmationEmailScreen")
            }
        }
    }

    /**
     * Each branch replaces the login screen through navigateAndCloseCurrentActivity. When no flag
     * is set, it opens the main screen with an extra_flags value.
     */
    private fun navigateToApp() {
        frameWorkInteractions.onNext {
            when {
                navigateToEditProfile -> {
                    // A non-empty edit-profile URL on the locally stored user opens the web
                    // survey. An empty one falls back to the native profile-question survey.
                    if (authenticationModel.localUser().profileEditSurveyUrl.isNotEmpty()) {
                        val webSurveyUri =
                            Uri.parse(authenticationModel.localUser().profileEditSurveyUrl).buildUpon()
                                .appendQueryParameter(
                                    "isApp",
                                    "1"
                                ).appendQueryParameter("as", "18").appendQueryParameter(
                                    "m_device",
                                    "mobile"
                                ).appendQueryParameter("m_medium", "android")
                                .build()

                        it.navigateAndCloseCurrentActivity(
                            "talkonline://screen/web_view_screen", mapOf(
                                "url" to webSurveyUri.toString(),
                                "type" to "edit profile",
                                "navigateToHome" to "true",
                                "popToHome" to "true"
                            )
                        )
                    } else {
                        it.navigateAndCloseCurrentActivity(
                            "talkonline://screen/survey_screen", mapOf(
                                "survey_type" to SurveyActivity.Type.PROFILE_QUESTION.toString(),
                                "navigateToHome" to "true",
                                "popToHome" to "true",
                            )
                        )
                    }
                }

                navigateToRewards -> {
                    it.navigateAndCloseCurrentActivity(
                        "talkonline://screen/main_screen",
                        mapOf("navigateToRewards" to "true")
                    )
                }

                navigateToDeleteProfile -> {
                    it.navigateAndCloseCurrentActivity(
                        "talkonline://screen/profile_screen",
                        mapOf("showDeleteProfileOnly" to "true")
                    )
                }

                navigateToMyPoints -> {
                    it.navigateAndCloseCurrentActivity(
                        "talkonline://screen/main_screen",
                        mapOf("navigateToMyPoints" to "true")
                    )
                }

                navigateToProfile -> {
                    it.navigateAndCloseCurrentActivity(
                        "talkonline://screen/main_screen",
                        mapOf("navigateToProfile" to "true")
                    )
                }

                else -> it.navigateAndCloseCurrentActivity(
                    "talkonline://screen/main_screen",
                    mapOf("extra_flags" to 32768.toString())
                )
            }
        }
    }

    /**
     * When the should_country_selection_be_skipped flag is on (default false), this fetches the
     * panel list and picks the panel whose code equals the default_country_panel resource.
     * Otherwise it goes straight to country selection.
     */
    fun registerClick() {
        frameWorkInteractions.onNext { interactor ->
            if (resourceModel.getBoolean(R.bool.should_country_selection_be_skipped, false)) {
                compositeDisposable.add(
                    this.authenticationModel.getPanelIndexList()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .map {
                            // Pairs the list with the panel whose countryCode equals the device
                            // country in lower case. For example, a default locale with country
                            // "DE" looks for "de".
                            val countryCode = Locale.getDefault().country.lowercase()
                            return@map Pair(it, it.firstOrNull { it.countryCode == countryCode })
                        }
                        .subscribe({
                            // The panel chosen here is matched on the configured default panel
                            // code, not on the device country.
                            when (val panel = it.first.firstOrNull {
                                Timber.i("panelcode: ${it.code}")
                                it.code == resourceModel.getStringResById(R.string.default_country_panel)
                            }) {
                                // With no panel matching the default code, the user selects a
                                // country manually.
                                null -> navigate { it.navigate("talkonline://screen/country_panel_selection") }
                                else -> {
                                    // The initialization event is sent only when a matching panel
                                    // is found.
                                    CoreApp.trackingManager?.sendEvent("INITIALIZATION")

                                    // The panel's locale is applied the same way getMe applies the
                                    // user's locale.
                                    panel.locale?.code?.let { code ->
                                        Timber.i("User Locale Code: $code")
                                        resourceModel.setUserLang(code)
                                        interactor.changeLanguage(code)
                                    }

                                    panel.locale?.code_iso639_1?.let { isoCode ->
                                        Timber.i("User ISO Locale Code: $isoCode")
                                        resourceModel.setUserIso(isoCode)
                                    }

                                    val defaultRegistrationSurveyUrl = panel.defaultRegistrationSurveyUrl

                                    // A non-empty registration URL opens in the web view. A null
                                    // or empty one falls back to the native register survey by
                                    // defaultRegistrationSurveyUuid.
                                    if (defaultRegistrationSurveyUrl != null && defaultRegistrationSurveyUrl.length > 0) {
                                        val webSurveyUriBuilder =
                                            Uri.parse(defaultRegistrationSurveyUrl)
                                                .buildUpon().appendQueryParameter("isApp", "1")
                                                .appendQueryParameter("as", "18")
                                                .appendQueryParameter("m_device", "mobile")
                                                .appendQueryParameter("m_medium", "android")

                                        // Device-tracking parameters are appended only when the
                                        // tracking manager reports itself implemented.
                                        if (CoreApp.trackingManager?.isImplemented() == true) {
                                            webSurveyUriBuilder.appendQueryParameter(
                                                "m_source",
                                                "mobile"
                                            ).appendQueryParameter(
                                                "m_kochava_device_id",
                                                CoreApp.trackingManager?.fetchDeviceId()
                                            )
                                        }

                                        val webSurveyUri = webSurveyUriBuilder.build()

                                        navigate(
                                            "talkonline://screen/web_view_screen",
                                            mapOf(
                                                "url" to webSurveyUri.toString(),
                                                "type" to "registration"
                                            )
                                        )
                                    } else {
                                        navigate(
                                            "talkonline://screen/survey_screen",
                                            mapOf(
                                                "survey_uuid" to panel.defaultRegistrationSurveyUuid,
                                                "survey_type" to SurveyActivity.Type.REGISTER.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }, {
                            // Any failure while fetching panels shows the general error and stays
                            // on this screen.
                            frameWorkInteractions.onNext {
                                it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general))
                            }
                        })
                )
            } else {
                navigate { it.navigate("talkonline://screen/country_panel_selection") }
            }
        }
    }


    /**
     * Starts NetID through country selection. All five destination flags are passed as "true" or
     * "false" strings.
     */
    fun loginWithNetIdSso() {
        frameWorkInteractions.onNext {
            it.navigate(
                "talkonline://screen/country_panel_selection",
                mapOf(
                    "netIdCountrySelection" to "true",
                    "navigateToEditProfile" to navigateToEditProfile.toString(),
                    "navigateToDeleteProfile" to navigateToDeleteProfile.toString(),
                    "navigateToRewards" to navigateToRewards.toString(),
                    "navigateToMyPoints" to navigateToMyPoints.toString(),
                    "navigateToProfile" to navigateToProfile.toString()
                )
            )
        }
    }

    /**
     * Takes the tokens from the NetID flow and sends them to the external-auth endpoint with the
     * stored panel_id, or null when none is saved. The reply either asks to continue registration
     * on the web or carries a session token.
     */
    fun setNetIdCode(idToken: String, accessToken: String, refreshToken: String?) {
        loading.set(true)
        compositeDisposable.add(
            authenticationModel.externalAuth(
                "netid",
                idToken, accessToken, refreshToken, if (sharedPreferences.contains("panel_id")) sharedPreferences.getInt("panel_id", 0) else null
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // A continue_url takes precedence over a token. The web view also receives the
                    // id and access tokens.
                    if (it.continue_url != null) {
                        CoreApp.trackingManager?.sendEvent("INITIALIZATION")

                        val webSurveyUriBuilder =
                            Uri.parse(it.continue_url).buildUpon()
                                .appendQueryParameter("isApp", "1")
                                .appendQueryParameter("as", "18")
                                .appendQueryParameter("m_device", "mobile")
                                .appendQueryParameter("m_medium", "android")

                        // Same tracking-parameter rule as in registerClick.
                        if (CoreApp.trackingManager?.isImplemented() == true) {
                            webSurveyUriBuilder.appendQueryParameter(
                                "m_source",
                                "mobile"
                            ).appendQueryParameter(
                                "m_kochava_device_id",
                                CoreApp.trackingManager?.fetchDeviceId()
                            )
                        }

                        val webSurveyUri = webSurveyUriBuilder.build()

                        navigate(
                            "talkonline://screen/web_view_screen",
                            mapOf(
                                "url" to webSurveyUri.toString(),
                                "type" to "registration netid",
                                "id token" to idToken,
                                "access token" to accessToken
                            )
                        )
                        // Reset only after the web view is requested, because the token branch
                        // leaves loading to getMe.
                        loading.set(false)
                    } else if (it.token != null) {
                        // With a token the flow matches password login: store the token, then let
                        // getMe route.
                        authTokenManager.setToken(it.token)

                        getMe()
                    }
                }, {
                    loading.set(false)
                    // Only a RetrofitException whose trimmed message contains "400" shows the
                    // server's own error message. Every other failure shows the general error
                    // title string.
                    if(it is RetrofitException) {
                        it.message?.trim()?.let { message ->
                            if (message.contains("400")) {
                                val errorBodyAs = it.getErrorBodyAs(ErrorResponse::class.java)

                                frameWorkInteractions.onNext {
                                    it.showErrorSnackbar(errorBodyAs.error.message)
                                }

                                // Leaves the error lambda so the generic snackbar below is not
                                // shown as well.
                                return@subscribe
                            }
                        }
                    }

                    frameWorkInteractions.onNext {
                        it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general_title))
                    }
                })
        )
    }
}
