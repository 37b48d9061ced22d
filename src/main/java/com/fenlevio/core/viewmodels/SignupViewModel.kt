/*
 * Decides where the app goes after launch: it loads app strings, then the client config, then the
 * current user, and routes to the main screen, the country panel selection or a registration flow.
 * The init block chains these so fetchUser starts only after fetchClientConfig has finished,
 * whether each earlier step succeeded or failed. Every routing decision leaves as a lambda pushed
 * into frameWorkInteractions, and the subscriptions are kept in compositeDisposable. When the user
 * fetch fails with an UnknownHostException cause, the stored token's expiry chooses between the
 * cached user and registration, which navigateToRegister resolves from a configured default panel.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.Utils
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import timber.log.Timber

class SignupViewModel : BaseViewModel() {

    @field:[Inject Named("ioScheduler")]
    lateinit var ioScheduler: Scheduler

    @field:[Inject Named("mainScheduler")]
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var tokenManager: AuthTokenManagerImpl

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    init {
        // Injection must run before anything below touches the lateinit fields, or reading them
        // throws.
        CoreApp.baseComponent.inject(this)

        // Subscribes and observes on the io scheduler, so the SharedPreferences write in the
        // success branch runs off the main thread.
        compositeDisposable.add(resourceModel.getAppString()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(
                        {
                            // Stores the resolved splash_label string under the same key; apply
                            // writes it asynchronously.
                            sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                            fetchClientConfig {  compositeDisposable.add(fetchUser()) }
                        },
                        {
                            // A failed string load still continues with the same config and user
                            // steps, so startup is never blocked here.
                            fetchClientConfig { compositeDisposable.add(fetchUser()) }
                        }
                )
        )
    }

    /**
     * Success and error both call onFinished, on mainScheduler, so the caller proceeds whatever
     * the config outcome.
     */
    private fun fetchClientConfig(onFinished: () -> Unit) {
        compositeDisposable.add(authenticationModel.fetchClientConfig()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        { onFinished() },
                        { onFinished() }
                )
        )
    }

    /**
     * The returned Disposable is not stored here; init adds it to compositeDisposable.
     */
    fun fetchUser(): Disposable =
            authenticationModel.fetchUser()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                            {

                                // OneSignal work happens only when the is_onesignal_enabled flag
                                // is set; disablePush(false) turns push back on, and the external
                                // id links the device to the user's uuid.
                                if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                                    OneSignal.disablePush(false)
                                    OneSignal.setExternalUserId(it.uuid)

                                }
                                // Each safe-call step skips the block when any link is null; a
                                // present code updates the resource model and the framework
                                // language.
                                it?.panel?.locale?.code?.let {
                                    Timber.i("User Locale Code: $it")
                                    resourceModel.setUserLang(it)
                                    frameWorkInteractions.onNext { interaction ->
                                        interaction.changeLanguage(it)
                                    }
                                }
                                it?.panel?.locale?.code_iso639_1?.let {
                                    Timber.i("User ISO Locale Code: $it")
                                    resourceModel.setUserIso(it)

                                }
                                // Stores the panel locally and, with OneSignal enabled, tags the
                                // device with the panel id.
                                it?.panel?.let { panel ->
                                    authenticationModel.setLocalePanel(panel)
                                    if (resourceModel.getBoolean(R.bool.is_onesignal_enabled))
                                        OneSignal.sendTag("panel_id", panel.id.toString())
                                }
                                // Navigation to the main screen happens even when the user has no
                                // panel.
                                frameWorkInteractions.onNext { interaction ->
                                    interaction.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                                }
                            },
                            {

                                // Only a host lookup failure takes the offline path; every other
                                // error goes straight to registration.
                                if (it.cause is UnknownHostException) {
                                    // The token's second dot-separated segment is decoded as
                                    // URL-safe Base64 and parsed into JWTToken to read exp.
                                    tokenManager.getToken()?.let { token ->
                                        var payload = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE))
                                        val tokenExpiry = Utils.getObjFromJson(JWTToken::class.java, payload)?.exp

                                        // exp is in seconds and DateTime takes milliseconds, so
                                        // exp 1000 becomes 1000000 ms; a missing exp becomes 0,
                                        // the epoch, which is always in the past and leads to
                                        // logout.
                                        val expiryDate = DateTime((tokenExpiry
                                                ?: 0) * 1000)

                                        // The expiry check runs inside the lambda, when the
                                        // framework consumes the interaction.
                                        frameWorkInteractions.onNext { frame ->

                                            if (expiryDate.isBeforeNow) {
                                                authenticationModel.logoutUser()
                                                navigateToRegister()
                                            } else if (authenticationModel.fetchUserFromShared()) {
                                                frame.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                                            } else {
                                                authenticationModel.logoutUser()

                                                navigateToRegister()
                                            }
                                        }


                                    } ?: kotlin.run {
                                        // Restores a previously stored user_language before
                                        // registering; the isNotEmpty check keeps the forced
                                        // unwrap below from seeing null.
                                        if( resourceModel.getString("user_language")?.isNotEmpty() == true){
                                            resourceModel.setUserLang(resourceModel.getString("user_language")!!)
                                        }
                                        navigateToRegister()
                                    }
                                } else {
                                    if( resourceModel.getString("user_language")?.isNotEmpty() == true){
                                        resourceModel.setUserLang(resourceModel.getString("user_language")!!)
                                    }
                                    navigateToRegister()
                                }
                            }
                    )


    /**
     * Chooses the registration entry point: manual country selection, or the configured default
     * panel's survey or web registration.
     */
    fun navigateToRegister() {
        // Unless country selection is configured to be skipped, the user goes straight to manual
        // selection.
        if (!resourceModel.getBoolean(R.bool.should_country_selection_be_skipped, false)) {
            frameWorkInteractions.onNext { interaction ->
                // navigate to Selection Page
                interaction.navigateAndCloseCurrentActivity("talkonline://screen/country_panel_selection", mapOf())
            }
        } else {

            compositeDisposable.add(authenticationModel.getPanelIndexList()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .map {
                        // Pairs the full list with the panel matching the device country in
                        // lowercase, e.g. country "DE" matches countryCode "de".
                        it to it.find {
                            it.countryCode == Locale.getDefault().country.lowercase(Locale.getDefault())
                        }
                    }
                    .subscribe({
                        // go for default panel
                        val pannel = it.first.find {
                            Timber.i("panelcode: ${ it.code}")
                            // The panel is picked by comparing its code with the
                            // default_country_panel string resource.
                            it.code == resourceModel.getStringResById(R.string.default_country_panel)
                        }

                        // scenario in case the configured panel does not exist
                        if (pannel == null) {
                            // No panel has the configured code, so the user chooses one manually.
                            frameWorkInteractions.onNext { interaction ->
                                interaction.navigateAndCloseCurrentActivity("talkonline://screen/country_panel_selection", mapOf())

                            }
                        } else {

                            // Applies the chosen panel's locale the same way fetchUser does for a
                            // logged-in user.
                            pannel.locale?.code?.let {
                                Timber.i("User Locale Code: $it")
                                resourceModel.setUserLang(it)
                                frameWorkInteractions.onNext { interaction ->
                                    interaction.changeLanguage(it)
                                }
                            }

                            pannel.locale?.code_iso639_1?.let {
                                Timber.i("User ISO Locale Code: $it")
                                resourceModel.setUserIso(it)
                            }

                            // in case defaultRegistrationSurveyUrl is defined then ignore default Survey screen
                            if (pannel.defaultRegistrationSurveyUrl.isNullOrEmpty() == false) {
                                // Starts from the panel's registration URL and appends fixed app,
                                // device and medium query parameters.
                                val builder = Uri.parse(pannel.defaultRegistrationSurveyUrl).buildUpon()
                                        .appendQueryParameter("isApp","1")
                                        .appendQueryParameter("as","18")
                                        .appendQueryParameter("m_device", "mobile")
                                        .appendQueryParameter("m_medium", "android")
                               // Tracking parameters are added only when a tracking manager exists
                               // and reports itself implemented.
                               if (CoreApp.trackingManager?.isImplemented() == true){
                                   builder.appendQueryParameter("m_source", "mobile")
                                    .appendQueryParameter("m_kochava_device_id", CoreApp.trackingManager?.fetchDeviceId())
                               }
                                val uri = builder.build()

                                // Opens the web view with the built URL, marked as a registration
                                // flow.
                                navigate("talkonline://screen/web_view_screen", mapOf("url" to uri.toString(), "type" to "registration"))
                            } else {
                                // Without a registration URL, the panel's default registration
                                // survey opens with the REGISTER type.
                                navigate("talkonline://screen/survey_screen", mapOf("survey_uuid" to pannel.defaultRegistrationSurveyUuid, "survey_type" to SurveyActivity.Type.REGISTER.toString()))
                            }
                        }
                    }, {
                        // on error, the user falls back to the manual selection page
                        frameWorkInteractions.onNext { interaction ->
                            interaction.navigateAndCloseCurrentActivity("talkonline://screen/country_panel_selection", mapOf())
                        }
                    })
            )

        }
    }
}
