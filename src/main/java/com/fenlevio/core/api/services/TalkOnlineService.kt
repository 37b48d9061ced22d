/*
 * Describes the public API as a Retrofit interface, with one method per endpoint, each returning
 * an RxJava 2 Observable of the decoded response. Each URL joins BASE_PATH_API with an ApiConfig
 * template, fills brace segments from @Path arguments, then appends @Query and @QueryMap
 * arguments. Every method except panelist is scoped by a client uuid path segment. The interface
 * holds no state; with Retrofit's RxJava 2 adapter, a request is sent when the Observable is
 * subscribed, not when the method is called.
 */
package com.fenlevio.core.api.services

import com.fenlevio.core.api.ApiConfig.BASE_PATH_API
import com.fenlevio.core.api.ApiConfig.DEVICE_HEARTBEAT
import com.fenlevio.core.api.ApiConfig.PATH_APP_STRINGS
import com.fenlevio.core.api.ApiConfig.PATH_APP_VERSION
import com.fenlevio.core.api.ApiConfig.PATH_CLIENT_CONFIG
import com.fenlevio.core.api.ApiConfig.PATH_GRL_OFFERWALL
import com.fenlevio.core.api.ApiConfig.PATH_INFO
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EMAIL_CONFIRM
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EMAIL_SEND_CONFIRM_EMAIL
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EMAIL_SEND_RECRUIT_EMAIL
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EXTERNAL_AUTH
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EXTERNAL_AUTH_PROVIDERS
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EXTERNAL_AUTH_UNLINK
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_EXTERNAL_SURVEY_INVITES
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_GET_REFRESHED_AUTH_TOKEN
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_LIST_PROFILE_QUESTIONS
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_LOGIN
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_ME
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_NOTIFICATIONS
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_PASSWORD_RESET
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_PASSWORD_RESET_CODE_VERIFICATION
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_PASSWORD_RESET_EMAIL
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_PROFILE_SURVEY_INVITES
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_PURCHASE_A_PRODUCT
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_TRANSACTION_HISTORY
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_UPDATE_ANSWERS
import com.fenlevio.core.api.ApiConfig.PATH_PANELIST_UPDATE_NOTIFICATIONS_STATUS
import com.fenlevio.core.api.ApiConfig.PATH_PANEL_INDEX
import com.fenlevio.core.api.ApiConfig.PATH_PANEL_SHOW
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_CLIENT_UUID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_INFO_PATH
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_NOTIFICATION_UUID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_PANEL
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_PANELIST_UUID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_PANEL_ID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_PRODUCT
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_PRODUCT_UUID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_STATUS
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_SURVEY_PROFILE_SURVEY_INVITE_UUID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_SURVEY_UUID
import com.fenlevio.core.api.ApiConfig.PATH_PARAM_TOKEN
import com.fenlevio.core.api.ApiConfig.PATH_PRODUCT_CATEGORY_INDEX
import com.fenlevio.core.api.ApiConfig.PATH_PRODUCT_INDEX
import com.fenlevio.core.api.ApiConfig.PATH_PRODUCT_SHOW
import com.fenlevio.core.api.ApiConfig.PATH_SURVEY_GET_PROFILE_SURVEY_EXISTING_ANSWERS
import com.fenlevio.core.api.ApiConfig.PATH_SURVEY_GET_SURVEY_EXISTING_ANSWERS
import com.fenlevio.core.api.ApiConfig.PATH_SURVEY_REGISTER_PANELIST
import com.fenlevio.core.api.ApiConfig.PATH_SURVEY_SHOW_SURVEY_SCENARIO
import com.fenlevio.core.api.ApiConfig.PATH_SURVEY_SUBMIT_PROFILE_SURVEY
import com.fenlevio.core.entity.api.AppVersionsResponse
import com.fenlevio.core.entity.api.DeletePanelistResponse
import com.fenlevio.core.entity.api.GrlOferwall
import com.fenlevio.core.entity.api.UpdateAnswersRequest
import com.fenlevio.core.entity.api.datawrapper.LoginResponseData
import com.fenlevio.core.entity.api.datawrapper.SuccessData
import com.fenlevio.core.entity.api.datawrapper.SurveyScenarioResponseData
import com.fenlevio.core.entity.api.datawrapper.SurveySubmitResponseData
import com.fenlevio.core.entity.api.requests.ConfirmRequest
import com.fenlevio.core.entity.api.requests.ExternalRequestBody
import com.fenlevio.core.entity.api.requests.HeartbeatRequest
import com.fenlevio.core.entity.api.requests.LoginRequest
import com.fenlevio.core.entity.api.requests.PasswordResetCodeVerificationRequest
import com.fenlevio.core.entity.api.requests.PasswordResetUsernameRequest
import com.fenlevio.core.entity.api.requests.PurchaseProductRequest
import com.fenlevio.core.entity.api.requests.RegisterPanelistRequest
import com.fenlevio.core.entity.api.requests.SendConfirmEmailRequest
import com.fenlevio.core.entity.api.requests.SendRecruitEmailRequest
import com.fenlevio.core.entity.api.requests.SurveySubmitRequest
import com.fenlevio.core.entity.api.requests.UnlinkExternalAuthRequestBody
import com.fenlevio.core.entity.api.requests.UpdatePasswordRequest
import com.fenlevio.core.entity.api.responses.ClientConfigResponse
import com.fenlevio.core.entity.api.responses.ConfirmResponse
import com.fenlevio.core.entity.api.responses.ExistingAnswersResponse
import com.fenlevio.core.entity.api.responses.ExternalAuthProvidersResponse
import com.fenlevio.core.entity.api.responses.ExternalLoginResponse
import com.fenlevio.core.entity.api.responses.InfoPageResponse
import com.fenlevio.core.entity.api.responses.MeResponse
import com.fenlevio.core.entity.api.responses.PanelIndexResponse
import com.fenlevio.core.entity.api.responses.PanelistResponse
import com.fenlevio.core.entity.api.responses.PasswordResetCodeVerificationResponse
import com.fenlevio.core.entity.api.responses.PasswordResetResponse
import com.fenlevio.core.entity.api.responses.ProductCategoryIndexResponse
import com.fenlevio.core.entity.api.responses.ProductIndexResponse
import com.fenlevio.core.entity.api.responses.ProductShowResponse
import com.fenlevio.core.entity.api.responses.PurchaseProductResponse
import com.fenlevio.core.entity.api.responses.RefreshedAuthTokenResponse
import com.fenlevio.core.entity.api.responses.RegisterPanelistResponse
import com.fenlevio.core.entity.api.responses.SendConfirmEmailResponse
import com.fenlevio.core.entity.api.responses.SendRecruitEmailResponse
import com.fenlevio.core.entity.api.responses.ShowPanelResponse
import com.fenlevio.core.entity.api.responses.SurveyInvitesResponse
import com.fenlevio.core.entity.api.responses.TransactionResponse
import com.fenlevio.core.entity.api.responses.UnlinkExternalAuthResponse
import com.fenlevio.core.entity.api.responses.UpdateAnswersResponse
import com.fenlevio.core.entity.api.responses.UpdateNotificationStatusResponse
import com.fenlevio.core.entity.api.responses.UpdatePasswordResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TalkOnlineService {

    /**
     * Requests /v2/public/<client_uuid>/app_versions?medium=android; the medium query comes from
     * the template, so only the client uuid is passed.
     */
    @GET(BASE_PATH_API + PATH_APP_VERSION)
    fun appVersions(
        @Path(PATH_PARAM_CLIENT_UUID) client_uuid: String
    ): Observable<AppVersionsResponse>

    /**
     * The result is typed as a raw Map, so keys and values are whatever the converter produces for
     * the response object, and callers must cast entries themselves.
     */
    @GET(BASE_PATH_API + PATH_APP_STRINGS)
    fun getAppStrings(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String
    ): Observable<Map<Any, Any>>

    /**
     * Posts the heartbeat body to the device path under me and emits SuccessData rather than a
     * dedicated response type.
     */
    @POST(BASE_PATH_API + DEVICE_HEARTBEAT)
    fun deviceHeartbeat(
        @Path(PATH_PARAM_CLIENT_UUID) client_uuid: String,
        @Body heartbeatRequest: HeartbeatRequest
    ): Observable<SuccessData>

    /**
     * Fills two placeholders. Example: ("c1", "p9") requests
     * /v2/public/c1/grl/panelist/p9/offerwall.
     */
    @GET(BASE_PATH_API + PATH_GRL_OFFERWALL)
    fun grlOferwall(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PANELIST_UUID) panelistId: String
    ): Observable<GrlOferwall>

    @POST("v2/panelists/{panelist_id}")
    fun panelist(
        @Path("panelist_id") panelistId: String,
        @Query("include") include: String = "answersShort"
    ): Observable<PanelistResponse>

    /**
     * A null include is dropped from the query string, while platform is non-null and always sent.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_EXTERNAL_SURVEY_INVITES)
    fun externalServeyInvites(
        @Path(PATH_PARAM_CLIENT_UUID) client_uuid: String,
        @Query("include") include: String?,
        @Query("platform") platform: String): Observable<SurveyInvitesResponse>

    /**
     * The path is inline rather than taken from ApiConfig; device is the only query parameter and
     * cannot be null.
     */
    @GET(BASE_PATH_API + "{client_uuid}/me/panel-one-surveys")
    fun externalServeyInvitesIpsos(
        @Path(PATH_PARAM_CLIENT_UUID) client_uuid: String,
        @Query("device") device: String): Observable<SurveyInvitesResponse>

    /**
     * Typed as Observable<Any>, so the response shape is left to the converter and the caller. A
     * null includes omits the include parameter.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_NOTIFICATIONS)
    fun notifications(
        @Path(PATH_PARAM_CLIENT_UUID) client_uuid: String,
        @Query("include") includes: String?
    ): Observable<Any>

    /**
     * Retrofit URL-encodes token like any other path value. Kotlin callers that omit the body send
     * a ConfirmRequest built fresh on each call by the default expression.
     */
    @POST(BASE_PATH_API + PATH_PANELIST_EMAIL_CONFIRM)
    fun confirm(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_TOKEN) token: String,
        @Body confirmRequest: ConfirmRequest = ConfirmRequest()
    ): Observable<ConfirmResponse>

    /**
     * Posts the request object as the body under the client path and emits its own response type,
     * as sendRecruitEmail does under me/recruit.
     */
    @POST(BASE_PATH_API + PATH_PANELIST_EMAIL_SEND_CONFIRM_EMAIL)
    fun sendConfirmEmail(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body sendConfirmEmailBody: SendConfirmEmailRequest
    ): Observable<SendConfirmEmailResponse>

    @POST(BASE_PATH_API + PATH_PANELIST_EMAIL_SEND_RECRUIT_EMAIL)
    fun sendRecruitEmail(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body sendRecruitEmailRequest: SendRecruitEmailRequest
    ): Observable<SendRecruitEmailResponse>

    /**
     * Login and unlink use different body types. The unlink path sits under me, while this login
     * path does not.
     */
    @POST(BASE_PATH_API + PATH_PANELIST_EXTERNAL_AUTH)
    fun externalLogin(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body externalRequestBody: ExternalRequestBody
    ): Observable<ExternalLoginResponse>

    @GET(BASE_PATH_API + PATH_PANELIST_EXTERNAL_AUTH_PROVIDERS)
    fun externalAuthProviders(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String
    ): Observable<ExternalAuthProvidersResponse>

    @POST(BASE_PATH_API + PATH_PANELIST_EXTERNAL_AUTH_UNLINK)
    fun unlinkExternalAuth(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body externalRequestBody: UnlinkExternalAuthRequestBody
    ): Observable<UnlinkExternalAuthResponse>

    /**
     * Decodes into the same SurveyScenarioResponseData type that showSurveyScenario uses.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_LIST_PROFILE_QUESTIONS)
    fun listProfileQuestions(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String): Observable<SurveyScenarioResponseData>

    @POST(BASE_PATH_API + PATH_PANELIST_LOGIN)
    fun login(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body loginRequest: LoginRequest
    ): Observable<LoginResponseData>

    /**
     * A plain GET whose only parameter is the client uuid; no token or credential is among its
     * parameters.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_GET_REFRESHED_AUTH_TOKEN)
    fun getRefreshedAuthToken(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String): Observable<RefreshedAuthTokenResponse>

    /**
     * includes defaults to null for Kotlin callers, which leaves the include parameter out
     * entirely.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_ME)
    fun me(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Query("include") includes: String? = null
    ): Observable<MeResponse>

    /**
     * Shares the me template with me() but uses DELETE and sends no query or body.
     */
    @DELETE(BASE_PATH_API + PATH_PANELIST_ME)
    fun deletePanelist(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String
    ): Observable<DeletePanelistResponse>

    /**
     * Mixes body and query: the request object goes in the body, and langcode is appended as a
     * query parameter that is dropped when null.
     */
    @POST(BASE_PATH_API + PATH_PANELIST_PASSWORD_RESET_EMAIL)
    fun passwordResetUsername(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body passwordResetUsernameRequest: PasswordResetUsernameRequest,
        @Query("langcode") langcode: String?
    ): Observable<PasswordResetResponse>

    @POST(BASE_PATH_API + PATH_PANELIST_PASSWORD_RESET_CODE_VERIFICATION)
    fun passwordResetCodeVerification(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body passwordResetCodeVerificationRequest: PasswordResetCodeVerificationRequest
    ): Observable<PasswordResetCodeVerificationResponse>

    @POST(BASE_PATH_API + PATH_PANELIST_UPDATE_ANSWERS)
    fun updateAnswer(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body updateBody: UpdateAnswersRequest
    ): Observable<UpdateAnswersResponse>

    /**
     * infoType fills {infoPath}; because Retrofit encodes path values, a slash inside infoType
     * becomes %2F rather than a new segment. Example: ("c1", "main", "terms") requests
     * /v2/public/c1/panels/main/info/terms/app.
     */
    @GET(BASE_PATH_API + PATH_INFO)
    fun getInfoWebUrl(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PANEL) panel: String,
        @Path(PATH_PARAM_INFO_PATH) infoType: String
    ): Observable<InfoPageResponse>

    /**
     * All three query values are required; page is a non-null Int, so callers always pass a page
     * number.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_PROFILE_SURVEY_INVITES)
    fun profileSurveyInvites(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Query("include") includes: String,
        @Query("platform") platform: String,
        @Query("page") page: Int
    ): Observable<SurveyInvitesResponse>

    /**
     * Query parameters follow parameter order, so filterMap entries come before page and limit. A
     * filterMap key named page or limit is sent twice rather than replaced.
     */
    @GET(BASE_PATH_API + PATH_PRODUCT_CATEGORY_INDEX)
    fun productCategoriesIndex(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PANEL) panelId: String,
        @QueryMap filterMap: Map<String, String>,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<ProductCategoryIndexResponse>

    /**
     * Example: ("c1", "main", mapOf("sort" to "name"), 2, 20) requests
     * /v2/public/c1/panels/main/products?sort=name&page=2&limit=20. include is added only when
     * non-null, and Kotlin callers that omit it get null.
     */
    @GET(BASE_PATH_API + PATH_PRODUCT_INDEX)
    fun productIndex(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PANEL) panelId: String,
        @QueryMap filterMap: Map<String, String>,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("include") include: String? = null
    ): Observable<ProductIndexResponse>


    /**
     * productUuid fills {product_uuid}, the same placeholder that getExistingAnswers fills for its
     * answers path.
     */
    @POST(BASE_PATH_API + PATH_PANELIST_PURCHASE_A_PRODUCT)
    fun purchaseProduct(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PRODUCT_UUID) productUuid: String,
        @Body purchaseProducttRequest: PurchaseProductRequest
    ): Observable<PurchaseProductResponse>

    /**
     * The template carries version=1.1, so every request sends that version without a parameter
     * here.
     */
    @GET(BASE_PATH_API + PATH_SURVEY_SHOW_SURVEY_SCENARIO)
    fun showSurveyScenario(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_SURVEY_UUID) surveyUuid: String
    ): Observable<SurveyScenarioResponseData>


    @POST(BASE_PATH_API + PATH_PANELIST_UPDATE_NOTIFICATIONS_STATUS)
    fun updateNotificationStatus(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_NOTIFICATION_UUID) notificationUuid: String,
        @Path(PATH_PARAM_STATUS) status: String
    ): Observable<UpdateNotificationStatusResponse>

    /**
     * Posts to reset_password, while passwordResetUsername posts to password_reset. The two
     * templates differ only in word order, so check the constant before changing either call.
     */
    @POST(BASE_PATH_API + PATH_PANELIST_PASSWORD_RESET)
    fun updatePassword(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Body updatePasswordRequest: UpdatePasswordRequest
    ): Observable<UpdatePasswordResponse>

    /**
     * Every query parameter comes from filterMap; an empty map sends none.
     */
    @GET(BASE_PATH_API + PATH_PANELIST_TRANSACTION_HISTORY)
    fun transactionHistory(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @QueryMap filterMap: Map<String, String>
    ): Observable<TransactionResponse>


    /**
     * includes and limit are required, and filterMap entries follow them in the query string.
     */
    @GET(BASE_PATH_API + PATH_PANEL_INDEX)
    fun panelIndex(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Query("include") includes: String,
        @Query("limit") limit: Int,
        @QueryMap filterMap: Map<String, String>
    ): Observable<PanelIndexResponse>

    /**
     * panelId fills {panel}; filters travel only as query parameters.
     */
    @GET(BASE_PATH_API + PATH_PANEL_SHOW)
    fun panelShow(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PANEL) panelId: String,
        @QueryMap filterMap: Map<String, String>
    ): Observable<ShowPanelResponse>

    /**
     * Binds panelId through PATH_PARAM_PANEL_ID because the template names its segment {panel_id}.
     * With PATH_PARAM_PANEL here, Retrofit would reject the method.
     */
    @GET(BASE_PATH_API + PATH_PRODUCT_SHOW)
    fun productShow(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PANEL_ID) panelId: String,
        @Path(PATH_PARAM_PRODUCT) productId: String,
        @QueryMap filterMap: Map<String, String>
    ): Observable<ProductShowResponse>


    /**
     * productId fills {product_uuid}, giving /v2/public/<client>/me/purchase/<product>/answers,
     * which is the purchase path with /answers appended.
     */
    @GET(BASE_PATH_API + PATH_SURVEY_GET_SURVEY_EXISTING_ANSWERS)
    fun getExistingAnswers(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_PRODUCT_UUID) productId: String
    ): Observable<ExistingAnswersResponse>

    /**
     * A GET on the same template that submitProfileSurvey posts to.
     */
    @GET(BASE_PATH_API + PATH_SURVEY_GET_PROFILE_SURVEY_EXISTING_ANSWERS)
    fun getProfileSurveyExistingAnswers(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_SURVEY_PROFILE_SURVEY_INVITE_UUID) surveyInviteUuid: String
    ): Observable<ExistingAnswersResponse>

    /**
     * Fetches the resource at the bare client path, /v2/public/<client uuid>.
     */
    @GET(BASE_PATH_API + PATH_CLIENT_CONFIG)
    fun clientConfiguration(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String
    ): Observable<ClientConfigResponse>

    /**
     * surveyId fills {survey_uuid}. includes has no default; a null one is left out.
     */
    @POST(BASE_PATH_API + PATH_SURVEY_REGISTER_PANELIST)
    fun registerPanelist(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_SURVEY_UUID) surveyId: String,
        @Query("include") includes: String?,
        @Body registerPanelistBody: RegisterPanelistRequest
    ): Observable<RegisterPanelistResponse>

    /**
     * A POST to the template that getProfileSurveyExistingAnswers reads with GET. A null includes
     * omits the include parameter.
     */
    @POST(BASE_PATH_API + PATH_SURVEY_SUBMIT_PROFILE_SURVEY)
    fun submitProfileSurvey(
        @Path(PATH_PARAM_CLIENT_UUID) clientUuid: String,
        @Path(PATH_PARAM_SURVEY_PROFILE_SURVEY_INVITE_UUID) surveyInviteUuid: String,
        @Query("include") includes: String?,
        @Body surveySubmitRequest: SurveySubmitRequest
    ): Observable<SurveySubmitResponseData>
}
