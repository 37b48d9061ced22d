/*
 * Holds the display state for one profile-survey invite row and opens that survey when the row is
 * tapped. The init block fills the observable fields once from the survey and invite passed in.
 * openProfileSurvey picks a route by whether the invite has a web survey URL, and navigates
 * through performer, so nothing happens while performer is null.
 */
package com.fenlevio.core.viewmodels

import android.net.Uri
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.Survey
import com.fenlevio.core.entity.domain.SurveyInvite
import com.fenlevio.core.ui.activities.SurveyActivity
import timber.log.Timber

class ProfileSurveyInviteItemViewModel constructor(
    survey: Survey,
    invite: SurveyInvite,
    showPercentage: Boolean = false,
    showDate: Boolean = true
) : ItemViewModel() {

    val survey: Survey = survey
    val invite: SurveyInvite = invite

    val points = ObservableField(0)
    val title = ObservableField("")
    val date = ObservableField("")
    val percentage = ObservableField("")
    val percentageVisible = ObservableField(false)
    val pointsVisibility = ObservableField(false)
    val showDate = ObservableField(showDate)

    init {
        Timber.i("ProfileSurveyInvite")

        layoutId = R.layout.item_profile_survey_invite

        // Points are filled only when the percentage is hidden; otherwise, or when
        // points_for_complete is null, points stays 0 and hidden. A value of 0 is stored but stays
        // invisible.
        if (!showPercentage) {
            survey.points_for_complete?.let {
                points.set(it)
                pointsVisibility.set(it > 0)
            }
        }
        title.set(survey.title)
        // Leaves the date null when invited_at is null.
        date.set(invite.invited_at?.toString(CoreApp.UI_TIME_FORMAT))
        percentageVisible.set(showPercentage)
        // A null completed_percent shows as "0%".
        percentage.set("${invite.completed_percent ?: 0}%")
    }

    fun openProfileSurvey() {
        val url = invite.webSurveyUrl
        // A web survey opens in a web view, with fixed query parameters added to the invite's URL.
        if (url != null) {
            performer?.navigate(
                "talkonline://screen/web_view_screen",
                mapOf(Pair("url", Uri.parse(url).buildUpon()
                    .appendQueryParameter("isApp", "1")
                    .appendQueryParameter("as", "18")
                    .appendQueryParameter("m_device", "mobile")
                    .appendQueryParameter("m_medium", "android")
                    .build().toString())))
        } else {
            // Without a URL, the in-app survey screen opens. Missing screenout values are sent as
            // empty strings, and the action label comes from the first screenout action's "label"
            // entry.
            performer?.navigate(
                "talkonline://screen/survey_screen",
                mapOf(
                    Pair("survey_uuid", survey.uuid),
                    Pair("survey_invite_uuid", invite.uuid),
                    Pair("survey_type", SurveyActivity.Type.PROFILE.toString()),
                    Pair("screenout_expression", survey.screenout_expression ?: ""),
                    Pair("screenout_heading", survey.screenout_heading ?: ""),
                    Pair("screenout_text", survey.screenout_text ?: ""),
                    Pair("screenout_action_label", survey.screenout_actions?.firstOrNull()?.get("label") ?: "")))
        }
    }
}
