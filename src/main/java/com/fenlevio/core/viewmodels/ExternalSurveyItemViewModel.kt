/*
 * Backs one list row for an external survey invite. The constructor copies the invite's points,
 * title, duration and expiry into observable fields for data binding, and hides the points and
 * expiry rows when those values are null. openExternalSurvey then opens the invite's participation
 * URL in the web-view screen.
 */
package com.fenlevio.core.viewmodels

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyInvite
import com.fenlevio.core.model.ResourceModel
import timber.log.Timber
import javax.inject.Inject

class ExternalSurveyItemViewModel(private val surveyInvite: SurveyInvite) : ItemViewModel() {

    @Inject
    lateinit var resourceModel: ResourceModel


    /**
     * The visibility fields hold View.VISIBLE or View.GONE. Their initial 0 equals View.VISIBLE
     * until init sets them.
     */
    val points : ObservableField<Int> = ObservableField(0)
    val pointsVisibility : ObservableField<Int> = ObservableField(0)
    val title : ObservableField<String> = ObservableField("")
    val lengthOfInterview : ObservableField<String?> = ObservableField("")
    val expireDate : ObservableField<String?> = ObservableField("")
    val expireDateVisibility : ObservableField<Int> = ObservableField(0)

    init {
        Timber.i("ExternalSurveyItem")
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_external_survey_invite
        // A null rewardPoints leaves points at 0 and hides it with GONE instead.
        if(surveyInvite.rewardPoints != null) {
            points.set(surveyInvite.rewardPoints)
            pointsVisibility.set(View.VISIBLE)
        } else {
            pointsVisibility.set(View.GONE)
        }
        title.set(surveyInvite.title)
        val typeString = resourceModel.getStringResById(R.string.home_label_survey_duration)
        // A null lengthOfInterview becomes an empty string, so the duration template is formatted
        // with "" rather than "null".
        val lengthOfInterviewString: String? = surveyInvite.lengthOfInterview?.toString() ?: ""
        this.lengthOfInterview.set(String.format(typeString,lengthOfInterviewString))
        if (surveyInvite.invitationExpiresAt != null) {
            surveyInvite.invitationExpiresAt
            val typeString = resourceModel.getStringResById(R.string.home_label_survey_invite_expiration)
            // invitationExpiresAt is formatted with the CoreApp.UI_TIME_FORMAT pattern and then
            // inserted into the expiration template.
            val expirationString = surveyInvite.invitationExpiresAt.toString(CoreApp.UI_TIME_FORMAT) ?: ""
            expireDate.set(String.format(typeString, expirationString))
            expireDateVisibility.set(View.VISIBLE)
        } else {
            expireDateVisibility.set(View.GONE)
        }

    }

    /**
     * Nothing happens if the invite has no participation_url or no performer is attached. navigate
     * is used, so the current screen stays open, unlike the edit-profile flow.
     */
    fun openExternalSurvey() {
        surveyInvite.participation_url?.let { participationUrl ->
            performer?.let {
                val uri = Uri.parse(participationUrl)
                        .buildUpon()
                        .appendQueryParameter("as", "18")
                        .appendQueryParameter("isApp", "1")
                        .build()
                it.navigate("talkonline://screen/web_view_screen", mapOf("url" to uri.toString(), "type" to "external survey"))
            }

        }

    }

}
