/*
 * Builds the profile screen's list from two sources: the profile survey invites and the locally
 * stored user. There are two sections, surveys and account. getData fetches the invites on the io
 * scheduler, handles the result on the main scheduler, and passes a filtered, shuffled list to
 * generateItemViewModels, which decides for each row whether it appears. Most click handlers read
 * the local user again at tap time and send navigation through frameWorkInteractions. Dependencies
 * are filled by the injection done at construction, and loading flips to false when each fetch
 * ends.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.databinding.ObservableField
import com.myhive.android.app.vm.CollectionDataViewModel
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyInvite
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.set
import com.zalvalix.mtsdk.MindTake
import io.reactivex.Scheduler
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * When showConfirmDeleteDialog is true, each list build that adds the delete row also queues a
 * confirm-delete dialog.
 */
class ProfileViewModel(
        private val showConfirmDeleteDialog: Boolean = false
) : CollectionDataViewModel() {
    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var surveyModel: SurveyModel

    @Inject
    lateinit var authModel: AuthenticationModel

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    /**
     * A second AuthenticationModel field: the profile-lock check and lock click read localUser
     * from this one, while the other rows use authModel.
     */
    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Set from outside; while it is null, or its current state has no idToken, the NetID unlink
     * row is left out.
     */
    var authStateManager: AuthStateManager? = null
    /**
     * Starts true so the screen shows as loading before the first response arrives.
     */
    val loading = ObservableField(true)

    override fun getData() {
        // Disposes any fetch still running, so an earlier, slower response cannot overwrite the
        // list after a reload.
        compositeDisposable.clear()
        // Set again for every load, so the false that ends it reaches the refresh spinner of a pull.
        loading.set(true)
        compositeDisposable.add(surveyModel.getProfileSurveyInvites().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(
                { surveyInvites ->
                    loading.set(false)
                    // Keeps only invites whose survey exists and has hidden exactly false; a null
                    // survey or a null hidden value is dropped. The order is shuffled anew on
                    // every load, so rows move between refreshes.
                    items.set(generateItemViewModels(surveyInvites.filter { it.survey?.hidden == false }.shuffled()))
                },
                { error ->
                    loading.set(false)
                    error.printStackTrace()
                    // An empty list with error set still yields both section headers and the lock
                    // row or empty-state text, but no profile-questions row.
                    items.set(generateItemViewModels(listOf(), true))
                }
        ))
    }

    /**
     * Rows come in a fixed order: survey header, then either the lock row or the invite rows,
     * account header, profile questions, consent settings, NetID unlink and delete account. Each
     * row after the account header has its own condition.
     */
    private fun generateItemViewModels(surveyInvites: List<SurveyInvite>, error: Boolean = false): List<ItemViewModel> {
        val viewModels = mutableListOf<ItemViewModel>()
        viewModels.add(SectionHeaderItemViewModel(resourceModel.getStringResById(R.string.home_label_profile_survey_invites), R.drawable.ic_profile, R.color.section_header_label_text_color, R.color.brand))
        // Profile Surveys
        if (authenticationModel.localUser().confirmed_at != null && authenticationModel.localUser().profile_lock != null) {
            viewModels.add(ProfileItemViewModel(
                    resourceModel.getStringResById(R.string.home_label_profile_lock_survey)
            ) {
                // The lock is read again at tap time; if it has been cleared since the list was
                // built, the tap does nothing.
                authenticationModel.localUser().profile_lock?.also { profileLock ->
                    if (profileLock.webSurveyUrl?.isNotEmpty() == true) {
                        // Any query parameters already in webSurveyUrl are kept, and isApp and as
                        // are appended after them.
                        val webSurveyURl = Uri.parse(profileLock.webSurveyUrl).buildUpon().appendQueryParameter("isApp", "1").appendQueryParameter("as", "18").build()
                        navigate(
                                "talkonline://screen/web_view_screen", mapOf(
                                "url" to webSurveyURl.toString(),
                                "type" to "profile lock",
                                "should back button closes screen" to "true"
                        ))
                    } else {
                        // With no web URL, survey_uuid must be set, because !! throws on null.
                        navigate("talkonline://screen/survey_screen", mapOf(
                                "survey_uuid" to profileLock.survey_uuid!!,
                                "survey_invite_uuid" to profileLock.uuid,
                                "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                "survey_locked" to "true"
                        ))
                    }

                }
            })
        } else {
            surveyInvites.forEach { surveyInvite ->
                surveyInvite.survey?.also { survey ->
                    if (survey.name == "Registration Complete Survey_user_profile") {
                        if (resourceModel.getBoolean(R.bool.should_show_profile_survey_invite_in_profile))
                            viewModels.add(
                                    ProfileSurveyInviteItemViewModel(
                                            survey,
                                            surveyInvite,
                                            true,
                                            false
                                    )
                            )
                    } else viewModels.add(ProfileSurveyInviteItemViewModel(survey, surveyInvite, true, false))
                }
            }
            // if empty, format for empty state
            if (surveyInvites.isEmpty()) {
                viewModels.add(TextItemViewModel(R.string.surveys_emptydata__profile_surveys))
            }
        }
        viewModels.add(SectionHeaderItemViewModel(resourceModel.getStringResById(R.string.profile_account_title), R.drawable.ic_delete_account, R.color.section_header_label_text_color, R.color.brand))
        // The profile-questions row is left out when the fetch failed.
        if (!error) {
            viewModels.add(
                    ProfileItemViewModel(resourceModel.getStringResById(R.string.profile_item_label_profile_questions)) {
                        // Decided at tap time: a non-empty profileEditSurveyUrl opens that page in
                        // the web view, otherwise the in-app profile question survey opens.
                        val needImportantLoginDetails = authModel.localUser().profileEditSurveyUrl.isNotEmpty()
                        if (needImportantLoginDetails) {
                            val url = authModel.localUser().profileEditSurveyUrl
                            // Four parameters are appended to the stored URL, and any it already
                            // carries are kept.
                            val finalUrl = Uri.parse(url).buildUpon()
                                    .appendQueryParameter("isApp", "1")
                                    .appendQueryParameter("as", "18")
                                    .appendQueryParameter("m_device", "mobile")
                                    .appendQueryParameter("m_medium", "android")
                                    .build()
                            frameWorkInteractions.onNext {
                                navigate(
                                        "talkonline://screen/web_view_screen", mapOf(
                                        "url" to finalUrl.toString(),
                                        "type" to "edit profile"
                                )
                                )
                            }
                        } else {
                            frameWorkInteractions.onNext {
                                navigate("talkonline://screen/survey_screen", mapOf(
                                        "survey_type" to SurveyActivity.Type.PROFILE_QUESTION.toString())
                                )
                            }
                        }
                    }
            )
        }
        // consent settings
        if (authModel.localUser().consentSurveyUrl != null) {
            // A consent URL of only whitespace counts as absent; on tap the trimmed form is the
            // one parsed.
            if (authModel.localUser().consentSurveyUrl!!.trim().isNotEmpty()) viewModels.add(
                    ProfileItemViewModel(
                            title = resourceModel.getStringResById(R.string.profile_account_consent_settings),
                            onItemClick = {
                                val isApp = "1"
                                val as_14 = "18"
                                val finalUrl = Uri.parse(authModel.localUser().consentSurveyUrl!!.trim()).buildUpon()
                                        .appendQueryParameter("isApp", isApp)
                                        .appendQueryParameter("as", as_14)
                                        .build()
                                frameWorkInteractions.onNext {
                                    navigate(
                                            "talkonline://screen/web_view_screen",
                                            mapOf(
                                                    "url" to finalUrl.toString(),
                                                    "type" to "notification settings",
                                                    "toolbar_title" to resourceModel.getStringResById(R.string.profile_account_consent_settings)
                                            )
                                    )
                                }
                            }
                    )
            )
        }

        // Captured when the list is built; both unlink actions pass the first provider of this
        // list, even if the user record changes later.
        val netIdLinkedProviders = authModel.localUser().netIdLinkedProviders
        if (netIdLinkedProviders != null && netIdLinkedProviders.isNotEmpty()) {
            if (authStateManager?.current?.idToken != null) {
                // Only an externalAuthRequirePasswordOnUnlink of exactly true leads to the
                // set-password screen; null or false leads to the direct unlink screen.
                viewModels.add(
                        ProfileItemViewModel(
                                title = resourceModel.getString("profile_account_unlink_netid"),
                                onItemClick = {
                                    if (authModel.localUser().externalAuthRequirePasswordOnUnlink == true)
                                        frameWorkInteractions.onNext {
                                            it.navigate("talkonline://screen/disconnect_netid_set_password_screen", mapOf(
                                                    "provider panelist id" to netIdLinkedProviders[0]
                                            ))
                                        }
                                    else frameWorkInteractions.onNext {
                                        it.navigate("talkonline://screen/disconnect_netid_screen", mapOf(
                                                "provider panelist id" to netIdLinkedProviders[0]
                                        ))
                                    }
                                }
                        )
                )
            }

        }
        // The delete row appears only when the is_delete_option_visible flag resource is true.
        if (resourceModel.getBoolean(R.bool.is_delete_option_visible)) {
            // The lambda clears local session state in order: a tracking event, push notifications
            // and the panel_id tag, stored preferences, language, background managers, logout, and
            // finally navigation to the login screen.
            val viewModel = DeleteAccountViewModel {
                MindTake.getInstance().track("YOUR_MINDTAKE_CLIENT_ID", "PI", "YOUR_MINDTAKE_PROJECT_ID", "logout", "")
                OneSignal.clearOneSignalNotifications()
                OneSignal.disablePush(true)
                OneSignal.deleteTags(listOf("panel_id"))
                // One editor is applied asynchronously; putString with null removes those keys,
                // and loginTimeInMillis is reset to 0.
                sharedPreferences.edit().putString("user_lang", null).putString("splash_label", null).putBoolean("ixritor", false).putString("ixritor_user_id", null).putLong("loginTimeInMillis", 0).apply()
                // The user language falls back to the device's current locale language.
                resourceModel.setUserLang(Locale.getDefault().language)
                CoreApp.audiolisteningManager?.disable()
                CoreApp.geofencingManager?.disable()
                CoreApp.geofencingManager?.clearNotifications()
                authModel.logoutUser()
                // The two flags are combined into one int and sent under extra_flags as its
                // decimal string.
                frameWorkInteractions.onNext {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    it.navigate("talkonline://screen/login_screen", mapOf("extra_flags" to (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).toString()))
                }
            }
            viewModels.add(viewModel)
            // The dialog is queued on every build while the flag is true, refreshes included;
            // cancel does nothing, and confirm calls deleteAccount on the row just added.
            if (showConfirmDeleteDialog) frameWorkInteractions.onNext {
                it.showAlertDialog(
                        title = null,
                        message = resourceModel.getStringResById(R.string.profile_account_delete_confirm_text),
                        negativeButtonAction = FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.general_label_cancel)) { },
                        positiveButtonAction = FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.profile_account_delete_submit)) { viewModel.deleteAccount() }
                )
            }
        }
        return viewModels
    }

    init {
        // This runs after loading is initialized; the lateinit fields throw if they are read
        // before this injection fills them.
        CoreApp.baseComponent.inject(this)
    }
}
