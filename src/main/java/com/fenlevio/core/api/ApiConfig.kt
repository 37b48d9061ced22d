/*
 * Holds the URL templates and placeholder names for the public API as compile-time constants. The
 * service interfaces append each template to BASE_PATH_API. Retrofit fills brace segments such as
 * {client_uuid} from parameters annotated with the matching PATH_PARAM_ constant. The values are
 * const so they can appear inside annotation arguments, which accept only constant expressions.
 */
package com.fenlevio.core.api

object ApiConfig {

    /**
     * The leading slash makes Retrofit resolve each path from the root of the base URL's host, so
     * any path already in the base URL is dropped.
     */
    const val BASE_PATH_API = "/v2/public/"

    /**
     * The fixed query medium=android is part of the template, so callers supply no parameter for
     * it. Retrofit accepts a static query here because it holds no brace placeholder.
     */
    const val PATH_APP_VERSION = "{client_uuid}/app_versions?medium=android"
    const val PATH_APP_STRINGS = "{client_uuid}/app_strings"
    const val DEVICE_HEARTBEAT = "{client_uuid}/me/device"

    const val PATH_GRL_OFFERWALL = "{client_uuid}/grl/panelist/{panelist_uuid}/offerwall"
    const val PATH_PARAM_PANELIST_UUID = "panelist_uuid"

    const val PATH_INFO = "{client_uuid}/panels/{panel}/info/{infoPath}/app"

    const val PATH_PANELIST_NOTIFICATIONS = "{client_uuid}/me/notifications"
    const val PATH_PARAM_CLIENT_UUID = "client_uuid"
    const val PATH_PANELIST_EMAIL_CONFIRM = "{client_uuid}/confirm/{token}"
    const val PATH_PANELIST_EMAIL_SEND_CONFIRM_EMAIL = "{client_uuid}/confirm_email"
    const val PATH_PANELIST_EMAIL_SEND_RECRUIT_EMAIL = "{client_uuid}/me/recruit"
    const val PATH_PANELIST_EXTERNAL_AUTH = "{client_uuid}/external-auth"
    const val PATH_PANELIST_EXTERNAL_AUTH_UNLINK = "{client_uuid}/me/external-auth-unlink"
    const val PATH_PANELIST_EXTERNAL_AUTH_PROVIDERS = "{client_uuid}/external-auth-providers"
    const val PATH_PANELIST_EXTERNAL_SURVEY_INVITES = "{client_uuid}/me/external_survey_invites"
    const val PATH_PANELIST_LIST_PROFILE_QUESTIONS = "{client_uuid}/me/questions"
    const val PATH_PANELIST_LOGIN = "{client_uuid}/authenticate"
    const val PATH_PANELIST_ME = "{client_uuid}/me"
    const val PATH_PANELIST_PASSWORD_RESET = "{client_uuid}/reset_password"
    const val PATH_PANELIST_UPDATE_ANSWERS = "{client_uuid}/me/answers"
    const val PATH_PARAM_NOTIFICATION_UUID = "notification_uuid"
    const val PATH_PARAM_INFO_PATH = "infoPath"
    const val PATH_PARAM_PANEL = "panel"
    const val PATH_PANELIST_PASSWORD_RESET_EMAIL = "{client_uuid}/password_reset"
    const val PATH_PANELIST_PROFILE_SURVEY_INVITES = "{client_uuid}/me/profile_survey_invites"
    const val PATH_PANELIST_PASSWORD_RESET_CODE_VERIFICATION =
        "{client_uuid}/password_reset_code_verification"
    const val PATH_PANELIST_PURCHASE_A_PRODUCT = "{client_uuid}/me/purchase/{product_uuid}"
    const val PATH_PANELIST_TRANSACTION_HISTORY = "{client_uuid}/me/transactions"
    const val PATH_PANELIST_UPDATE_NOTIFICATIONS_STATUS =
        "{client_uuid}/notifications/{notification_uuid}/status/{status}"
    const val PATH_PANEL_INDEX = "{client_uuid}/panels"
    const val PATH_PANEL_SHOW = "{client_uuid}/panels/{panel}"
    const val PATH_PANELIST_GET_REFRESHED_AUTH_TOKEN = "{client_uuid}/token"

    const val PATH_PRODUCT_CATEGORY_INDEX = "{client_uuid}/panels/{panel}/product_categories"
    const val PATH_PRODUCT_INDEX = "{client_uuid}/panels/{panel}/products"
    /**
     * Uses {panel_id} rather than {panel}, so it must be bound through PATH_PARAM_PANEL_ID.
     */
    const val PATH_PRODUCT_SHOW = "{client_uuid}/panels/{panel_id}/products/{product}"

    const val PATH_PARAM_PANEL_ID = "panel_id"
    const val PATH_PARAM_PRODUCT_UUID = "product_uuid"
    const val PATH_PARAM_PRODUCT = "product"

    const val PATH_SURVEY_GET_SURVEY_EXISTING_ANSWERS =
        "{client_uuid}/me/purchase/{product_uuid}/answers"
    /**
     * Same template as PATH_SURVEY_SUBMIT_PROFILE_SURVEY; the two calls differ only by HTTP
     * method.
     */
    const val PATH_SURVEY_GET_PROFILE_SURVEY_EXISTING_ANSWERS =
        "{client_uuid}/profile_surveys/{profileSurveyInviteUuid}"
    const val PATH_SURVEY_REGISTER_PANELIST = "{client_uuid}/registration_surveys/{survey_uuid}"
    const val PATH_SURVEY_SHOW_SURVEY_SCENARIO = "{client_uuid}/surveys/{survey_uuid}?version=1.1"
    const val PATH_SURVEY_SUBMIT_PROFILE_SURVEY = "{client_uuid}/profile_surveys/{profileSurveyInviteUuid}"
    const val PATH_PARAM_SURVEY_UUID = "survey_uuid"
    const val PATH_PARAM_SURVEY_PROFILE_SURVEY_INVITE_UUID = "profileSurveyInviteUuid"

    const val PATH_PARAM_STATUS = "status"
    /**
     * Only the client segment, so the request goes to /v2/public/<client uuid> itself.
     */
    const val PATH_CLIENT_CONFIG = "{client_uuid}"
    const val PATH_PARAM_TOKEN = "token"


}
