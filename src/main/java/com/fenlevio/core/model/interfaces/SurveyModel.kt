/*
 * Declares survey queries and submissions as Observables. These cover invite lists, existing
 * answers looked up by product id or by invite UUID, and survey scenarios. There are also submit
 * calls for surveys, profile questions, purchases and registration. Answers are passed as
 * String-keyed maps of untyped values, so the compiler does not check what the maps contain.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.api.datawrapper.SurveySubmitResponseData
import com.fenlevio.core.entity.api.responses.RegisterPanelistResponse
import com.fenlevio.core.entity.api.responses.SurveyScenarioResponse
import com.fenlevio.core.entity.domain.ExistingAnswers
import com.fenlevio.core.entity.domain.SurveyInvite

import io.reactivex.Observable

interface SurveyModel {

    fun getProfileSurveyInvites(
    ): Observable<List<SurveyInvite>>


    /**
     * The Boolean flag defaults to false but comes before the required device. To skip the flag,
     * device must be passed by name.
     */
    fun getExternalSurveyInvites(
        isIpsos: Boolean = false,
        device: String
    ): Observable<List<SurveyInvite>>


    fun getSurveyExistingAnswers(productId: String): Observable<ExistingAnswers>
    fun getProfileSurveyExistingAnswers(surveyInviteUuid: String): Observable<ExistingAnswers>
     fun getSurvey(surveyUuid: String) : Observable<SurveyScenarioResponse>
     fun submitSurvey(uuid: String, answers: Map<String, Any>, comments: Map<String, Map<String, String>>): Observable<SurveySubmitResponseData>
    fun getProfileQuestions(): Observable<SurveyScenarioResponse>
    fun submitProfileQuestions(answers: Map<String, Any>): Observable<Boolean>
    fun submitPurchase(answers: Map<String, Any>, productUuid: String): Observable<Boolean>
    fun submitRegisterSurvey(uuid: String, answers: Map<String, Any>): Observable<RegisterPanelistResponse>
}
