/*
 * Builds the home screen's list of item view models from three concurrent requests: external
 * survey invites, profile survey invites and an optional offerwall. getData chains the locally
 * stored user and then the fetched user, runs the three requests for each user, and zips their
 * results into one Triple on the main scheduler. generateItemViewModels turns that Triple into
 * ordered sections, based on panel settings, resource flags and the user's profile lock. A
 * satisfaction prompt item is added only when the timestamps and flags kept in SharedPreferences
 * allow it. Its buttons write new flags and call getData again, so the list is rebuilt with the
 * prompt's new state.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import androidx.databinding.ObservableField
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.myhive.android.app.vm.CollectionDataViewModel
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.DialogConfiguration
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
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Holds the observable loading flag and the items list that the home screen binds to, and reloads
 * both through getData.
 */
class HomeViewModel : CollectionDataViewModel() {

    init {
        // The lateinit properties have no initializers, so the values injected here are not
        // overwritten when the later declarations run.
        CoreApp.baseComponent.inject(this)
    }

    @Inject @field:Named("ioScheduler") lateinit var ioScheduler: Scheduler
    @Inject @field:Named("mainScheduler") lateinit var mainScheduler: Scheduler
    @Inject lateinit var authenticationModel: AuthenticationModel
    @Inject lateinit var offerwallModel: OfferwallModel
    @Inject lateinit var resourceModel: ResourceModel
    @Inject lateinit var reviewManager: ReviewManager
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var surveyModel: SurveyModel
    @Inject lateinit var talkOnlineService: TalkOnlineService

    /**
     * Starts true so the first screen shows progress before getData has finished.
     */
    val loading = ObservableField(true)

    /**
     * Clearing first disposes any load still running, so an older request cannot overwrite items
     * after a newer one starts.
     */
    override fun getData() {
        compositeDisposable.clear()
        // Set again for every load, so the false that ends it reaches the refresh spinner of a pull.
        loading.set(true)

        // The local user is emitted at once without a request, so the list is drawn from cached
        // data before the network user arrives.
        val userObservable = Observable.fromCallable { authenticationModel.localUser() }
                .concatWith(authenticationModel.fetchUser())

        // switchMap runs the three requests once per user emission, normally the local user and then
        // the fetched one. A newer user cancels the earlier inner stream, so its result cannot land last.
        val observable = userObservable.switchMap { user ->
           val profileObserver = surveyModel.getProfileSurveyInvites()

            // External invites are skipped for these four quality values. A null quality is not
            // equal to any of them, so it still gets the request.
            val ipsosObserver =
                    if (user.quality != "suspicious" && user.quality != "blacklisted" && user.quality != "all_fraud" && user.quality != "id_all_fraud") {
                        surveyModel.getExternalSurveyInvites(resourceModel.getBoolean(R.bool.is_ipsos), if (resourceModel.getBoolean(R.bool.is_tablet, false)) "tablet" else "mobile")
                    } else {
                        Observable.just(listOf())
                    }

            // The offerwall is requested only when the panel's grlStatus is true and the user's
            // quality is in quality_statuses. A null quality is matched as the literal string
            // "null". Its errors become an empty list so they cannot fail the zip, while the other
            // two requests have no such fallback.
            val offerwallObservable =
                when {
                    authenticationModel.localePanel?.grlStatus == true -> {
                        when {
                            authenticationModel.localePanel?.quality_statuses?.contains(user.quality ?: "null") == true -> {
                                offerwallModel.oferwall(user.uuid)
                                        .map { listOf(it) }
                                        .onErrorResumeNext(Observable.just(listOf()))
                            }
                            else -> {
                                Observable.just(listOf())
                            }
                        }
                    }
                    else -> {
                        Observable.just(listOf())
                    }
                }

            // zip waits for one item from each source. The Triple's order differs from the
            // parameter order: first holds external invites, second profile invites and third the
            // offerwall list of zero or one element.
            Observable.zip(profileObserver, ipsosObserver, offerwallObservable, { profileSurveyInvites, invites, offerwall ->
                return@zip Triple(invites, profileSurveyInvites, offerwall)
            })
        }.subscribeOn(ioScheduler)
                .observeOn(mainScheduler)

        compositeDisposable.add(observable.subscribe({
            Timber.i("fetch user")
            loading.set(false)
            // Profile invites are kept only when they are not 100% complete and their survey has
            // hidden explicitly false. An invite with a null survey is dropped because null ==
            // false is false.
            items.set(generateItemViewModels(Pair(it.first, it.second.filter { (it.completed_percent != 100 && it.survey?.hidden == false) }), it.third.firstOrNull()))
        }, {
            // Loading is cleared on failure as well, so a pull-to-refresh spinner never stays on.
            loading.set(false)
            it.printStackTrace()

            // Only a failure whose cause is UnknownHostException shows empty sections. Any other
            // error leaves the previous items in place.
            if (it.cause is UnknownHostException)
                items.set(generateItemViewModels(Pair(listOf(), listOf()), null))
        }))
    }

    /**
     * Sections are appended in a fixed order: external invites, then the offerwall (if shown),
     * then profile content, which is either the lock item or the invites with their extra items.
     */
    private fun generateItemViewModels(surveyInvites: Pair<List<SurveyInvite>, List<SurveyInvite>>, grlOferwall: GrlOferwall?): MutableList<ItemViewModel> {
        val items = mutableListOf<ItemViewModel>()

        items.add(SectionHeaderItemViewModel(
                sectionTitle = resourceModel.getStringResById(R.string.home_label_external_survey_invites),
                iconResId = R.drawable.ic_your_surveys,
                textColor = R.color.section_header_label_text_color,
                iconColor = if (resourceModel.getBoolean(R.bool.should_icons_in_main_have_tint)) R.color.brand else 0)
        )

        // The panel's dashboardExternalSurveysCount overrides the resource column count. For
        // example, a count of 3 with 5 invites shows the first 3.
        getSurveyInviteSubList(surveyInvites.first, authenticationModel.localUser().panel?.dashboardExternalSurveysCount ?: resourceModel.getInteger(R.integer.home_survey_invite_column_count)).forEach {
            items.add(ExternalSurveyItemViewModel(it))
        }

        // The empty text is chosen from the full list, not the truncated one.
        if (surveyInvites.first.isEmpty())
            items.add(TextItemViewModel(R.string.surveys_emptydata_external_surveys))

        // The offerwall section appears only for users without a profile lock and when an
        // offerwall result exists. Its info button reads panel!!.url when clicked, not when built.
        if (authenticationModel.localUser().profile_lock == null && grlOferwall != null) {
            items.add(SectionHeaderItemViewModel(
                    sectionTitle = resourceModel.getStringResById(R.string.home_label_brokerage_offerwall),
                    iconResId = R.drawable.ic_grl_oferwall,
                    textColor = R.color.section_header_label_text_color,
                    iconColor = if (resourceModel.getBoolean(R.bool.should_icons_in_main_have_tint)) R.color.brand else 0,
                    isInfoButtonVisible = true,
                    onInfoButtonClick = {
                        val uri = Uri.parse(authenticationModel.localUser().panel!!.url + "/partner-surveys").buildUpon()
                                .appendQueryParameter("isApp", "1")
                                .appendQueryParameter("as", "18")
                                .build()
                        navigate("talkonline://screen/web_view_screen", mapOf("url" to uri.toString()))
                    })
            )

            // On success at most the first two buckets are shown.
            if (grlOferwall.success)
                grlOferwall.buckets?.take(2)?.forEach { items.add(OferwallItemViewModel(it)) }
            // The empty text is also shown after an unsuccessful result, even when buckets were
            // returned.
            if (grlOferwall.buckets.isNullOrEmpty() || !grlOferwall.success)
                items.add(TextItemViewModel(R.string.surveys_emptydata_external_surveys))
        }

        // With this flag off, the profile survey, review, on-the-road and audiolistening items are
        // all left out.
        if (resourceModel.getBoolean(R.bool.are_profile_surveys_visible_in_home)) {
            items.add(SectionHeaderItemViewModel(
                    sectionTitle = resourceModel.getStringResById(R.string.home_label_profile_survey_invites),
                    iconResId = R.drawable.ic_available_surveys,
                    textColor = R.color.section_header_label_text_color,
                    iconColor = if (resourceModel.getBoolean(R.bool.should_icons_in_main_have_tint)) R.color.brand else 0)
            )

            // A confirmed, locked user gets one lock item in place of the profile invites and all
            // later items in this branch.
            if (authenticationModel.localUser().confirmed_at != null && authenticationModel.localUser().profile_lock != null) {
                items.add(ProfileItemViewModel(
                        resourceModel.getStringResById(R.string.home_label_profile_lock_survey),
                        {
                            // The lock is read again at click time. If it has been cleared since,
                            // the click does nothing.
                            authenticationModel.localUser().profile_lock?.let { pl ->
                                pl.webSurveyUrl.let {
                                    // A non-empty web survey URL opens in the web view tagged
                                    // "profile lock". Otherwise the native survey screen opens,
                                    // which requires survey_uuid to be non-null.
                                    if (!it.isNullOrEmpty()) {
                                        val uri = Uri.parse(it).buildUpon()
                                                .appendQueryParameter("isApp", "1")
                                                .appendQueryParameter("as", "18")
                                                .build()
                                        navigate("talkonline://screen/web_view_screen",
                                                mapOf("url" to uri.toString(), "type" to "profile lock"))
                                    } else
                                        navigate("talkonline://screen/survey_screen",
                                                mapOf("survey_uuid" to pl.survey_uuid!!,
                                                        "survey_invite_uuid" to pl.uuid,
                                                        "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                                        "survey_locked" to "true"))
                                }

                            }
                        }))
            } else {
                // Invites without a survey are skipped after truncation, so fewer items than the
                // limit can appear.
                getSurveyInviteSubList(surveyInvites.second, authenticationModel.localUser().panel?.dashboardProfileSurveysCount
                        ?: resourceModel.getInteger(R.integer.home_survey_invite_column_count)).forEach {
                    it.survey?.let { s -> items.add(ProfileSurveyInviteItemViewModel(s, it, false, false)) }
                }

                if (surveyInvites.second.isEmpty())
                    items.add(TextItemViewModel(R.string.surveys_emptydata__profile_surveys))

                // The review prompt is placed after the profile invites, and only for users
                // without the lock item.
                getReviewDialogItemViewModel()?.let { items.add(it) }

                authenticationModel.localUser().panel?.let {
                    // The on-the-road entry needs both the panel's geo_tracking and the resource
                    // flag. Its header is a DE-specific logo, a generic logo or a titled header,
                    // tested in that order.
                    if (it.geo_tracking && resourceModel.getBoolean(R.bool.is_on_the_road_enabled)) {
                        items.add(
                                if (resourceModel.getBoolean(R.bool.is_geobuddy_logo_different_for_de) &&
                                        authenticationModel.localUser().panel?.code.equals("DE", true)) {
                                    SectionHeaderLogoItemViewModel(R.drawable.keypanel_buddy_on_the_road)
                                } else {
                                    if (resourceModel.getBoolean(R.bool.is_on_the_road_option_only_logo)) {
                                        SectionHeaderLogoItemViewModel(R.drawable.logo_geo_plus)
                                    } else {
                                        // This title is a fixed literal, not a string resource.
                                        SectionHeaderItemViewModel("V pohybu", R.drawable.ic_geo, R.color.brand, iconColor = R.color.brand)
                                    }
                                })
                        items.add(OnTheRoadItemViewModel())
                    }
                }


                // Audiolistening is shown only when audiolisteningEnabled is exactly true, not
                // null.
                authenticationModel.localUser().panel?.let {
                    if (it.audiolisteningEnabled == true) {
                        items.add(SectionHeaderLogoItemViewModel(R.drawable.audiolistening_logo))
                        items.add(AudiolisteningItemViewModel())
                    }
                }
                }
        }
        // The list is new on each call, so setting it replaces every earlier item.
        return items
    }

    /**
     * Returns the prompt item or null. It is shown the first time once enough time has passed
     * since login, and again only after a "no" answer left shouldDoYouLikeAppDialogBeShownAgain
     * true. In production the first wait is 72 h = 259,200,000 ms and the repeat wait is 31 days =
     * 2,678,400,000 ms. On staging these are 5 min and 30 min.
     */
    private fun getReviewDialogItemViewModel(): PanelistSatisfactionItemViewModel? {
        val loginTimeInMillis = sharedPreferences.getLong("loginTimeInMillis", 0)

        // Without a stored login time there is no start point, so no prompt is built.
        if (loginTimeInMillis == 0L) return null

        if (resourceModel.getBoolean(R.bool.is_satisfaction_dialog_enabled, false)) {
            val minToShowDialogInMillis = if (CoreApp.IS_STAGING) 5 * 60 * 1000L else 72 * 60 * 60 * 1000L
            val minToShowAgainInMillis = if (CoreApp.IS_STAGING) 30 * 60 * 1000L else 31 * 24 * 60 * 60 * 1000L
            // Despite its name the value is in milliseconds. Only the log line divides it into
            // minutes.
            val minutesSinceLastLogin = System.currentTimeMillis() - loginTimeInMillis
            val isDialogShown = sharedPreferences.getBoolean("isDoYouLikeAppDialogShown", false)
            val shouldDialogBeShownAgain = sharedPreferences.getBoolean("shouldDoYouLikeAppDialogBeShownAgain", false)

            Timber.i("is do you like app dialog shown: $isDialogShown")
            Timber.i("should do you like app dialog be shown again: $shouldDialogBeShownAgain")
            Timber.i("minutes since last login: ${minutesSinceLastLogin / (60 * 1000L)}")

            // The time is stamped when the item is built, but isDialogShown stays false until a
            // button is pressed. The item therefore keeps appearing on each load until the user
            // answers.
            if (!isDialogShown) {
                if (minutesSinceLastLogin >= minToShowDialogInMillis) {
                    sharedPreferences.edit().putLong("isDoYouLikeAppDialogShownTimeInMillis", System.currentTimeMillis()).apply()

                    return buildPanelistSatisfactionItemViewModel(this)
                }
            } else if (shouldDialogBeShownAgain) {
                // A missing timestamp defaults to 0, which gives a very large elapsed time and
                // passes the repeat check.
                val minutesSinceLastShown = System.currentTimeMillis() - sharedPreferences.getLong("isDoYouLikeAppDialogShownTimeInMillis", 0)

                Timber.i("minutes since last shown: ${minutesSinceLastShown / (60 * 1000L)}")

                if (minutesSinceLastShown >= minToShowAgainInMillis)
                    return buildPanelistSatisfactionItemViewModel(this)
            }
        }

        return null
    }

    /**
     * Builds the satisfaction item for the given view model. Each button writes preference flags
     * and calls getData so the list reflects the new state.
     */
    private fun buildPanelistSatisfactionItemViewModel(homeViewModel: HomeViewModel): PanelistSatisfactionItemViewModel {
        return PanelistSatisfactionItemViewModel(onYesButtonClick = {
            val request = homeViewModel.reviewManager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The ReviewInfo from requestReviewFlow must be passed to showStoreReview to
                    // launch the in-app review.
                    val reviewInfo = task.result

                    // The lambda is queued for the framework side, which runs it with the object
                    // that can show UI.
                    homeViewModel.frameWorkInteractions.onNext {
                        it.showStoreReview(reviewInfo,
                                {
                                    // After the review flow completes, the prompt is marked shown
                                    // and not to repeat, so the reload drops it for good.
                                    homeViewModel.sharedPreferences
                                            .edit()
                                            .putBoolean("isDoYouLikeAppDialogShown", true)
                                            .putLong("isDoYouLikeAppDialogShownTimeInMillis", System.currentTimeMillis())
                                            .putBoolean("shouldDoYouLikeAppDialogBeShownAgain", false)
                                            .apply()

                                    homeViewModel.getData()
                                }, { }, { })
                    }
                } else {
                    val error = (task.exception as ReviewException).errorCode
                }
            }
        },
                onNoButtonClick = {
                    homeViewModel.frameWorkInteractions.onNext {
                        // "No" does not write anything itself. Only the dialog's buttons record
                        // the answer.
                        it.showDialog(
                                DialogConfiguration().apply {
                                    layoutResId = R.layout.layout_dialog
                                    title = homeViewModel.resourceModel.getStringResById(R.string.home_user_satisfaction_declined_popup)
                                    posBtnText = homeViewModel.resourceModel.getStringResById(R.string.home_user_satisfaction_leave_feedback)
                                    // Both dialog buttons store the same flags, which allow the
                                    // prompt again after the repeat wait. This one also opens the
                                    // contact page: contact_link as a URL when it is non-empty,
                                    // otherwise the "contact" path.
                                    posBtnAction = {
                                        homeViewModel.sharedPreferences
                                                .edit()
                                                .putBoolean("isDoYouLikeAppDialogShown", true)
                                                .putBoolean("shouldDoYouLikeAppDialogBeShownAgain", true)
                                                .putLong("isDoYouLikeAppDialogShownTimeInMillis", System.currentTimeMillis())
                                                .apply()

                                        homeViewModel.getData()

                                        it.navigate("talkonline://screen/web_view_screen",
                                                mapOf(
                                                        if (homeViewModel.resourceModel.getStringResById(R.string.contact_link).isNotEmpty())
                                                            "url" to homeViewModel.resourceModel.getStringResById(R.string.contact_link)
                                                        else
                                                            "path" to "contact",
                                                        "toolbar_title" to homeViewModel.resourceModel
                                                                .getStringResById(R.string.menu_contact))
                                        )
                                    }
                                    // This button only records the answer and reloads, without
                                    // navigating.
                                    negBtnText = homeViewModel.resourceModel.getStringResById(R.string.home_user_satisfaction_another_day)
                                    negBtnAction = {
                                        homeViewModel.sharedPreferences
                                                .edit()
                                                .putBoolean("isDoYouLikeAppDialogShown", true)
                                                .putBoolean("shouldDoYouLikeAppDialogBeShownAgain", true)
                                                .putLong("isDoYouLikeAppDialogShownTimeInMillis", System.currentTimeMillis())
                                                .apply()

                                        homeViewModel.getData()
                                    }
                                    // Dismissing runs neither button action, so no flags are
                                    // written and the prompt stays in the list.
                                    dismissable = true
                                }
                        )
                    }
                },
                resourceModel = homeViewModel.resourceModel)
    }

    /**
     * A negative limit means no limit. Otherwise the result is the first limit invites. For
     * example, a limit of 3 with 5 invites gives 3, with 2 invites gives both, and a limit of 0
     * gives an empty list.
     */
    private fun getSurveyInviteSubList(surveyInvites: List<SurveyInvite>, limit: Int): List<SurveyInvite> {
        return if (limit < 0 || surveyInvites.size < limit) surveyInvites else surveyInvites.subList(0, limit)
    }
}
