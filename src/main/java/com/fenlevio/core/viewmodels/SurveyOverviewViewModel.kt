/*
 * Builds the survey overview list. getData loads the user, fetches external invites, profile
 * invites and an optional offerwall together, and generateItemViewModels turns the result into
 * header and row view models written to items. The user comes from local storage first and then
 * from the network, so one load can publish the list twice. Requests run on ioScheduler and
 * results are applied on mainScheduler. All models and schedulers are injected in init.
 */
package com.fenlevio.core.viewmodels

import android.net.Uri
import androidx.databinding.ObservableField
import com.myhive.android.app.vm.CollectionDataViewModel
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.GrlOferwall
import com.fenlevio.core.entity.domain.SurveyInvite
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.OfferwallModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.set
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function3
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class SurveyOverviewViewModel : CollectionDataViewModel() {

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var offerwallModel: OfferwallModel

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var surveyModel: SurveyModel

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    /**
     * Starts as true so progress shows before the first getData call; both the success and the
     * error paths set it back to false.
     */
    val loading = ObservableField(true)

    init {
        CoreApp.baseComponent.inject(this)
    }

    override fun getData() {

        // Drops the subscription of an earlier load so an older, slower request cannot overwrite
        // items after a newer load starts.
        compositeDisposable.clear()
        // Set again for every load, so the false that ends it reaches the refresh spinner of a pull.
        loading.set(true)

        val observableLocalUser = Observable.fromCallable { authenticationModel.localUser() }
        val observableRemoteUser = authenticationModel.fetchUser()

        // concatWith emits the local user and then the remote one, and concatMap finishes the
        // whole fetch for the first user before starting the second. As a result items is set from
        // cached data and then again from fresh data.
        val disposable = observableLocalUser
                .concatWith(observableRemoteUser)
                .concatMap { user ->
                    val observableProfileSurveyInvite = surveyModel.getProfileSurveyInvites()

                    // Users with any of these four quality values get an empty external list and
                    // skip that request; any other value, including null, fetches it.
                    val observableSurveyInvite =
                            if (
                                    user.quality == "suspicious"
                                    || user.quality == "blacklisted"
                                    || user.quality == "all_fraud"
                                    || user.quality == "id_all_fraud") {
                                Observable.just(emptyList<SurveyInvite>())
                            } else {
                                val isIpsos = resourceModel.getBoolean(R.bool.is_ipsos)
                                // Holds the device kind text, "tablet" or "mobile", that is passed
                                // to the invite request.
                                val isTablet =
                                        if (resourceModel.getBoolean(R.bool.is_tablet, false)) "tablet" else "mobile"
                                surveyModel.getExternalSurveyInvites(
                                        isIpsos,
                                        isTablet
                                )
                            }

                    // The offerwall is fetched only when the panel has grlStatus true and lists
                    // the user's quality, with a null quality matched as the text "null". Errors
                    // become an empty list so a failing offerwall does not fail the zip.
                    val observableOferwall = if (authenticationModel.localePanel?.grlStatus == true &&
                            authenticationModel.localePanel?.quality_statuses?.contains(user.quality ?: "null") == true) {

                        offerwallModel.oferwall(user.uuid)
                                .map { listOf(it) }
                                .onErrorResumeNext(Observable.just(emptyList()))
                    } else {
                        Observable.just(emptyList<GrlOferwall>())
                    }

                    // zip waits for one value from each source; the Triple puts external invites
                    // first and profile invites second, matching the destructuring in subscribe.
                    Observable.zip(
                            observableProfileSurveyInvite,
                            observableSurveyInvite,
                            observableOferwall,
                            Function3 { profileSurveyInvites: List<SurveyInvite>, externalSurveyInvites: List<SurveyInvite>, oferwall: List<GrlOferwall> ->
                                kotlin.Triple(
                                        externalSurveyInvites,
                                        profileSurveyInvites,
                                        oferwall
                                )
                            })
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ (surveyInvites, profile, grlOferwall) ->

                    loading.set(false)

                    // An invite is dropped at completed_percent 100, and also when its survey is
                    // null, since null == false fails.
                    val filteredSurveyInvites = profile.filter { it.completed_percent != 100 && it.survey?.hidden == false }
                    items.set(generateItemViewModels(Pair(surveyInvites, filteredSurveyInvites), grlOferwall.firstOrNull()))

                }, { throwable ->

                    loading.set(false)

                    throwable.printStackTrace()

                    // Empty sections are shown only when the error's cause is a host lookup
                    // failure; other errors leave the previous items unchanged.
                    if (throwable.cause is UnknownHostException) {
                        items.set(generateItemViewModels(Pair(ArrayList(), ArrayList()), null))
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Sections come in a fixed order: external invites, then the offerwall when allowed, then
     * profile invites. Each section has a header followed by its rows or an empty-data text.
     */
    private fun generateItemViewModels(surveys: Pair<List<SurveyInvite>, List<SurveyInvite>>, grlOferwall: GrlOferwall?): List<ItemViewModel> {
        val items = ArrayList<ItemViewModel>()

        items.add(SectionHeaderItemViewModel(sectionTitle = resourceModel.getStringResById(R.string.home_label_external_survey_invites), iconResId = R.drawable.ic_your_surveys, textColor = R.color.brand, iconColor = R.color.brand))

        for (surveyInvite in surveys.first) {
            items.add(ExternalSurveyItemViewModel(surveyInvite))
        }

        if (surveys.first.isEmpty()) {
            items.add(TextItemViewModel(R.string.surveys_emptydata_external_surveys))
        }

        // The offerwall section is left out while a profile lock is set or when no offerwall
        // arrived.
        if (authenticationModel.localUser().profile_lock == null && grlOferwall != null) {

            // The info button opens the panel's partner-surveys page in the web view with isApp=1
            // and as=18 added; panel is asserted non-null when clicked.
            items.add(
                SectionHeaderItemViewModel(
                    sectionTitle = resourceModel.getStringResById(R.string.home_label_brokerage_offerwall),
                    iconResId = R.drawable.ic_grl_oferwall,
                    textColor = R.color.section_header_label_text_color,
                    iconColor = if (resourceModel.getBoolean(R.bool.should_icons_in_main_have_tint)) R.color.brand else 0,
                    isInfoButtonVisible = true,
                    onInfoButtonClick = {
                        val panel = authenticationModel.localUser().panel!!
                        val url = panel.url + "/partner-surveys"
                        val uri = Uri.parse(url)
                            .buildUpon()
                            .appendQueryParameter("isApp", "1")
                            .appendQueryParameter("as", "18")
                            .build()

                        navigate("talkonline://screen/web_view_screen",
                                mapOf("url" to uri.toString()))
                    }
                )
            )

            // With success true and no buckets, the header gets only the empty-data text; with
            // success false, buckets are ignored and the text shows.
            if (grlOferwall.success) {
                grlOferwall.buckets?.forEach { bucket ->
                    items.add(OferwallItemViewModel(bucket))
                }
            }

            if (grlOferwall.buckets.isNullOrEmpty() || grlOferwall.success == false) {
                items.add(TextItemViewModel(R.string.surveys_emptydata_external_surveys))
            }
        }

        items.add(SectionHeaderItemViewModel(sectionTitle = resourceModel.getStringResById(R.string.home_label_profile_survey_invites), iconResId = R.drawable.ic_available_surveys, textColor = R.color.brand, iconColor = R.color.brand))

        // A confirmed user with a profile lock sees one lock row instead of the invites; the lock
        // is read again on click, so it reflects the stored user at that moment.
        if (authenticationModel.localUser().confirmed_at != null && authenticationModel.localUser().profile_lock != null) {
            items.add(ProfileItemViewModel(title = resourceModel.getStringResById(R.string.home_label_profile_lock_survey), onItemClick = {

                val profileLock = authenticationModel.localUser().profile_lock

                if (profileLock != null) {
                    val profileLockWebSurveyUrl = profileLock.webSurveyUrl

                    // A non-empty web survey URL opens in the web view tagged "profile lock";
                    // otherwise the survey screen opens locked, which requires survey_uuid to be
                    // non-null.
                    if (profileLockWebSurveyUrl != null && !profileLockWebSurveyUrl.isEmpty()) {

                        val uri = Uri.parse(profileLockWebSurveyUrl)
                            .buildUpon()
                            .appendQueryParameter("isApp", "1")
                            .appendQueryParameter("as", "18")
                            .build()

                        navigate("talkonline://screen/web_view_screen",
                            mapOf(
                                "url" to uri.toString(),
                                "type" to "profile lock"
                            ))
                    } else {
                        navigate("talkonline://screen/survey_screen",
                            mapOf(
                                "survey_uuid" to profileLock.survey_uuid!!,
                                "survey_invite_uuid" to profileLock.uuid,
                                "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                "survey_locked" to "true"))
                    }
                }
            }))
        } else {
            // Invites without a survey add no row, yet the empty text appears only when the list
            // itself is empty.
            surveys.second.forEach { surveyInvite ->
                surveyInvite.survey?.let {
                    items.add(ProfileSurveyInviteItemViewModel(it, surveyInvite))
                }
            }

            if (surveys.second.isEmpty()) {
                items.add(TextItemViewModel(R.string.surveys_emptydata__profile_surveys))
            }
        }


        return items
    }
}
