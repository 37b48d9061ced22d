/*
 * Exposes the survey-related calls of TalkOnlineService through the SurveyModel interface, passing
 * CoreApp.CLIENT_UUID as the first argument of every request. Each response envelope is reduced to
 * what the caller needs: its data field, a domain wrapper such as ExistingAnswers or SurveyInvite,
 * or a success flag. Submissions wrap answer maps in request objects. Profile survey invites are
 * gathered across pages by a recursive chain that returns one list in page order. The class keeps
 * no state beyond the injected service.
 */
package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.UpdateAnswersRequest
import com.fenlevio.core.entity.api.datawrapper.SurveySubmitResponseData
import com.fenlevio.core.entity.api.requests.PurchaseProductRequest
import com.fenlevio.core.entity.api.requests.RegisterPanelistRequest
import com.fenlevio.core.entity.api.requests.SurveySubmitRequest
import com.fenlevio.core.entity.api.responses.RegisterPanelistResponse
import com.fenlevio.core.entity.api.responses.SurveyScenarioResponse
import com.fenlevio.core.entity.domain.ExistingAnswers
import com.fenlevio.core.entity.domain.SurveyInvite
import com.fenlevio.core.model.interfaces.SurveyModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SurveyModelImpl @Inject constructor(private val service: TalkOnlineService) : SurveyModel {

    override fun getSurvey(surveyUuid: String): Observable<SurveyScenarioResponse> {
        // Only the data payload of the scenario envelope is emitted.
        return service.showSurveyScenario(CoreApp.CLIENT_UUID, surveyUuid).map { response -> response.data }
    }

    override fun getProfileSurveyExistingAnswers(surveyInviteUuid: String): Observable<ExistingAnswers> {
        // The raw data is wrapped in ExistingAnswers so callers get the domain type instead of the
        // API payload.
        return service.getProfileSurveyExistingAnswers(CoreApp.CLIENT_UUID, surveyInviteUuid).map { ExistingAnswers(it.data) }
    }

    override fun getSurveyExistingAnswers(productId: String): Observable<ExistingAnswers> {
        return service.getExistingAnswers(CoreApp.CLIENT_UUID, productId).map { ExistingAnswers(it.data) }
    }

    // Loads the given page and, unless it is the last one, appends all following pages
    private fun getProfileSurveyInvitesAndNext(page: Int): Observable<List<SurveyInvite>> {
        // The invite type is fixed to "survey" and the channel to "mobile"; only the page number
        // varies between recursive calls.
        return service.profileSurveyInvites(CoreApp.CLIENT_UUID, "survey", "mobile", page)
                .concatMap { response ->
                    if (response.meta?.pagination?.current_page ==
                            response.meta?.pagination?.total_pages) {
                        // This branch ends the recursion when current_page equals total_pages. It
                        // is also taken when meta or pagination is missing, because both sides are
                        // then null and compare equal.
                        return@concatMap Observable.just(response).map { it.data.map { SurveyInvite(it) } }
                    } else {
                        // zip waits for the recursive call on the next page, so nothing is emitted
                        // until every later page has loaded. With 3 pages, page 1 is zipped with
                        // (page 2 zipped with page 3), giving one list.
                        return@concatMap Observable.zip(Observable.just(response).map { it.data.map { SurveyInvite(it) } },
                                getProfileSurveyInvitesAndNext(response.meta?.pagination?.current_page!! + 1),
                                BiFunction<List<SurveyInvite>, List<SurveyInvite>, List<SurveyInvite>> { a, b ->
                                    val sum = a.toMutableList()
                                    // Appending b after a copy of a keeps earlier pages first in
                                    // the combined list.
                                    sum.addAll(b)
                                    sum
                                })
                    }
                }
    }

    override fun getProfileSurveyInvites(): Observable<List<SurveyInvite>> {
        // Paging starts at 1 and follows current_page + 1 until the last page.
        return getProfileSurveyInvitesAndNext(1)
    }

    override fun getExternalSurveyInvites(isIpsos: Boolean, device: String): Observable<List<SurveyInvite>> {
        // device is used only by the Ipsos endpoint; the other endpoint gets null and the fixed
        // "mobile" value.
        return if (isIpsos) {
            service.externalServeyInvitesIpsos(CoreApp.CLIENT_UUID, device).map { it.data.map { SurveyInvite(it) } }
        } else {
            service.externalServeyInvites(CoreApp.CLIENT_UUID, null, "mobile")
                    .map { it.data.map { SurveyInvite(it) } }
        }
    }

    override fun submitSurvey(uuid: String, answers: Map<String, Any>, comments: Map<String, Map<String, String>>): Observable<SurveySubmitResponseData> {
        return service.submitProfileSurvey(CoreApp.CLIENT_UUID, uuid, null, SurveySubmitRequest(answers, comments))
    }

    override fun submitRegisterSurvey(uuid: String, answers: Map<String, Any>): Observable<RegisterPanelistResponse> {
        return service.registerPanelist(CoreApp.CLIENT_UUID, uuid, null, RegisterPanelistRequest(answers))
    }

    override fun getProfileQuestions(): Observable<SurveyScenarioResponse> {
        return service.listProfileQuestions(CoreApp.CLIENT_UUID).map { response -> response.data }
    }

    override fun submitProfileQuestions(answers: Map<String, Any>): Observable<Boolean> {
        // Only the success flag of the response is emitted.
        return service.updateAnswer(CoreApp.CLIENT_UUID, UpdateAnswersRequest(answers)).map { it.data.success }
    }

    override fun submitPurchase(answers: Map<String, Any>, productUuid: String): Observable<Boolean> {
        // data is read with a safe call here, so the mapped value is null when data is absent.
        return service.purchaseProduct(CoreApp.CLIENT_UUID, productUuid, PurchaseProductRequest(answers)).map { it.data?.success }
    }
}
