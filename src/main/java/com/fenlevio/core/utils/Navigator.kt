package com.fenlevio.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import com.fenlevio.core.ui.activities.DisconnectNetIdActivity
import com.fenlevio.core.ui.activities.DisconnectNetIdSetPasswordActivity
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.InviteActivity
import com.fenlevio.core.ui.activities.InviteWithLinkActivity
import com.fenlevio.core.ui.activities.InviteWithLinkAndEmailFormActivity
import com.fenlevio.core.ui.activities.LoginActivity
import com.fenlevio.core.ui.activities.MainActivity
import com.fenlevio.core.ui.activities.OnboardingActivity
import com.fenlevio.core.ui.activities.PasswordResetCodeActivity
import com.fenlevio.core.ui.activities.ProductDetailActivity
import com.fenlevio.core.ui.activities.ProfileActivity
import com.fenlevio.core.ui.activities.RegistrationCountrySelectionActivity
import com.fenlevio.core.ui.activities.ResendConfirmationEmailActivity
import com.fenlevio.core.ui.activities.ResetPasswordActivity
import com.fenlevio.core.ui.activities.RewardsActivity
import com.fenlevio.core.ui.activities.SplashActivity
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.ui.activities.UpdateActivity
import com.fenlevio.core.ui.activities.UpdatePasswordActivity
import com.fenlevio.core.ui.fragments.WebFragment

import timber.log.Timber

object Navigator {
    /**
     * Only URIs with this exact scheme and the host "screen" resolve; any other URI yields no
     * intent, and nothing is started.
     */
    private const val APPSCHEME = "talkonline"
    private const val BROWSER_SCREEN = "browser_screen"
    private const val COUNTRY_PANEL_SELECTION_SCREEN = "country_panel_selection"
    private const val DISCONNECT_NETID_SCREEN_NAME = "disconnect_netid_screen"
    private const val DISCONNECT_NETID_SET_PASSWORD_SCREEN_NAME = "disconnect_netid_set_password_screen"
    private const val INVITE_FRIENDS_SCREEN_NAME = "invite_friends_screen"
    private const val INVITE_FRIEND_WITH_LINK_AND_EMAIL_FORM_SCREEN_NAME = "invite_friend_with_link_and_email_form_screen"
    private const val INVITE_FRIEND_WITH_LINK_SCREEN_NAME = "invite_friend_with_link_screen"
    private const val LOCATION_PERMISSION_SETTINGS_SCREEN = "location_permission_settings_screen"
    private const val LOGIN_SCREEN_NAME = "login_screen"
    private const val MAIN_SCREEN_NAME = "main_screen"
    private const val NOTIFICATION_PERMISSION_SETTINGS_SCREEN = "notification_permission_settings_screen"
    private const val ONBOARDING_SCREEN_NAME = "onboarding_screen"
    private const val PASSWORD_RESET_CODE_SCREEN_NAME = "password_reset_code_screen"
    private const val PRODUCT_DETAIL_SCREEN_NAME = "product_detail_screen"
    private const val PROFILE_SCREEN = "profile_screen"
    /**
     * Matching against the path is exact and case-sensitive, so links must use this camel-case
     * spelling.
     */
    private const val RESEND_CONFIRMATION_EMAIL_SCREEN_NAME = "resendConfirmationEmailScreen"
    private const val RESET_PASSWORD_SCREEN_NAME = "reset_password_screen"
    private const val REWARD_SCREEN_NAME = "rewards_screen"
    private const val SPLASH_SCREEN_NAME = "splash_screen"
    private const val SURVEY_SCREEN_NAME = "survey_screen"
    private const val UPDATE_PASSWORD_SCREEN_NAME = "update_password_screen"
    private const val UPDATE_SCREEN_NAME = "update_version_screen"
    private const val WEB_VIEW_SCREEN_NAME = "web_view_screen"

    /**
     * Each path is scheme plus "://screen/" plus a screen name. Callers append query parameters
     * and parse the result as a Uri. For example, SURVEY + "?survey_uuid=abc" opens SurveyActivity
     * with the string extra survey_uuid = "abc".
     */
    object NavPath {
        const val MAIN = "${APPSCHEME}://screen/${MAIN_SCREEN_NAME}"

        const val SURVEY = "${APPSCHEME}://screen/${SURVEY_SCREEN_NAME}"
        const val PRODUCT_DETAIL = "${APPSCHEME}://screen/${PRODUCT_DETAIL_SCREEN_NAME}"

        const val DISCONNECT_NETID = "${APPSCHEME}://screen/${DISCONNECT_NETID_SCREEN_NAME}"
        const val DISCONNECT_NETID_SET_PASSWORD = "${APPSCHEME}://screen/${DISCONNECT_NETID_SET_PASSWORD_SCREEN_NAME}"

        // profile
        const val PROFILE = "${APPSCHEME}://screen/${PROFILE_SCREEN}"

        // invitation
        const val INVITE_FRIEND_WITH_LINK = "${APPSCHEME}://screen/${INVITE_FRIEND_WITH_LINK_SCREEN_NAME}"
        const val INVITE_FRIEND_WITH_LINK_AND_EMAIL = "${APPSCHEME}://screen/${INVITE_FRIEND_WITH_LINK_AND_EMAIL_FORM_SCREEN_NAME}"

        const val INVITE_FRIENDS = "${APPSCHEME}://screen/${INVITE_FRIENDS_SCREEN_NAME}"

        // auth
        const val LOGIN = "${APPSCHEME}://screen/${LOGIN_SCREEN_NAME}"
        const val RESEND_CONFIRMATION_EMAIL = "${APPSCHEME}://screen/${RESEND_CONFIRMATION_EMAIL_SCREEN_NAME}"
        const val RESET_PASSWORD = "${APPSCHEME}://screen/${RESET_PASSWORD_SCREEN_NAME}"
        const val PASSWORD_RESET_CODE = "${APPSCHEME}://screen/${PASSWORD_RESET_CODE_SCREEN_NAME}"
        const val UPDATE_PASSWORD = "${APPSCHEME}://screen/${UPDATE_PASSWORD_SCREEN_NAME}"
        const val REWARD = "${APPSCHEME}://screen/${REWARD_SCREEN_NAME}"

        const val COUNTRY_PANEL_SELECTION = "${APPSCHEME}://screen/${COUNTRY_PANEL_SELECTION_SCREEN}"
        const val ONBOARDING = "${APPSCHEME}://screen/${ONBOARDING_SCREEN_NAME}"

        const val BROWSER = "${APPSCHEME}://screen/${BROWSER_SCREEN}"
        const val WEB_VIEW = "${APPSCHEME}://screen/${WEB_VIEW_SCREEN_NAME}"

        const val SPLASH = "${APPSCHEME}://screen/${SPLASH_SCREEN_NAME}"

        const val UPDATE_SCREEN = "${APPSCHEME}://screen/${UPDATE_SCREEN_NAME}"


        const val LOCATION_PERMISSION_SETTINGS = "${APPSCHEME}://screen/$LOCATION_PERMISSION_SETTINGS_SCREEN"
        const val NOTIFICATION_PERMISSION_SETTINGS = "${APPSCHEME}://screen/$NOTIFICATION_PERMISSION_SETTINGS_SCREEN"
    }

    /**
     * Every query parameter is copied as an extra under its own name, so these keys serve both as
     * query keys in a navigation URI and as extra names for the receiving screen.
     */
    object BundleKeys {
        const val SURVEY_UUID = "survey_uuid"
        const val SURVEY_INVITE_UUID = "survey_invite_uuid"
        const val SURVEY_TYPE = "survey_type"
        const val SURVEY_LOCKED = "survey_locked"

        const val TOOLBAR_TITLE = "toolbar_title"

        const val PUSH_URL = "push_url"
        const val PUSH_DATA = "push_data"

        /**
         * Its value must be a decimal integer; it replaces all flags on the intent instead of
         * being added as an extra.
         */
        const val EXTRA_FLAGS = "extra_flags"
        const val POP_TO_HOME = "popToHome"
        const val NAVIGATE_TO_REWARDS = "navigateToRewards"
        const val NAVIGATE_TO_HOME = "navigateToHome"
        const val NAVIGATE_TO_MY_POINTS = "navigateToMyPoints"
        const val NAVIGATE_TO_PROFILE = "navigateToProfile"
        const val NAVIGATE_TO_EDIT_PROFILE = "navigateToEditProfile"
        const val NAVIGATE_TO_DELETE_PROFILE = "navigateToDeleteProfile"

        const val NETID_CODE = "netidCode"

        const val SCREENOUT_HEADING = "screenout_heading"
        const val SCREENOUT_TEXT = "screenout_text"
        const val SCREENOUT_EXPRESSION = "screenout_expression"
        const val SCREENOUT_ACTION_LABEL = "screenout_action_label"

        const val PRODUCT_ID = "product_id"

        const val NETID_COUNTRY_SELECTION = "netIdCountrySelection"

        const val UPDATE_NEW_VERSION = "update version"
        const val UPDATE_IMMEDIATE = "update is immediate"

        const val UNLINK_NETID_PANELIST_ID = "provider panelist id"

        const val PASSWORD_RESET_VERIFICATION_CODE_TOKEN = "verification_code_token"
        const val UPDATE_PASSWORD_TOKEN = "update_password_token"

        /**
         * Set by getIntentFromUri itself for the web view screen.
         */
        const val FRAGMENT_CLASS = "fragment_class"

        /**
         * Becomes the intent's data URI instead of an extra, which is how the browser screen
         * receives its target.
         */
        const val WEB_URL = "web_url"

        const val DISPLAY_CONFIRM_DELETE_DIALOG = "showDeleteProfileOnly"
    }

    /**
     * Nothing happens when the context is null or the path does not resolve. From a non-Activity
     * context, Android generally requires FLAG_ACTIVITY_NEW_TASK, which callers can pass through
     * extra_flags.
     */
    fun navigate(context: Context?, path: Uri) {
        getIntentFromUri(context, path)?.let { context?.startActivity(it) }
    }

    /**
     * getIntentFromUri still runs first, so an unknown path shows its toast even when the context
     * is not an Activity. In that case nothing is started. The result comes back to that activity
     * under requestCode.
     */
    fun navigateForResult(context: Context?, path: Uri, requestCode: Int) {
        val fromActivity = context as? Activity

        val intent = getIntentFromUri(context, path)
        if (fromActivity != null && intent != null) {
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returns null when the context is null, when the scheme or host does not match, or when the
     * screen name is unknown.
     */
    private fun getIntentFromUri(from: Context?, path: Uri): Intent? {
        if (from != null) {
            Timber.d("Navigate to: $path")
            if (path.scheme == APPSCHEME && path.host == "screen") {
                // Every slash is removed, so "/survey_screen" and "/survey_screen/" both match,
                // and "/a/b" becomes "ab".
                val targetScreen = path.path?.replace("/", "")
                val nonBundledKeys = path.queryParameterNames
                var intent: Intent? = when (targetScreen) {
                    MAIN_SCREEN_NAME -> Intent(from, MainActivity::class.java)
                    SURVEY_SCREEN_NAME -> Intent(from, SurveyActivity::class.java)
                    PRODUCT_DETAIL_SCREEN_NAME -> Intent(from, ProductDetailActivity::class.java)
                    DISCONNECT_NETID_SCREEN_NAME -> Intent(from, DisconnectNetIdActivity::class.java)
                    DISCONNECT_NETID_SET_PASSWORD_SCREEN_NAME -> Intent(from, DisconnectNetIdSetPasswordActivity::class.java)
                    PROFILE_SCREEN -> Intent(from, ProfileActivity::class.java)
                    INVITE_FRIEND_WITH_LINK_SCREEN_NAME -> Intent(from, InviteWithLinkActivity::class.java)
                    COUNTRY_PANEL_SELECTION_SCREEN -> Intent(from, RegistrationCountrySelectionActivity::class.java)
                    INVITE_FRIEND_WITH_LINK_AND_EMAIL_FORM_SCREEN_NAME -> Intent(from, InviteWithLinkAndEmailFormActivity::class.java)
                    INVITE_FRIENDS_SCREEN_NAME -> Intent(from, InviteActivity::class.java)
                    LOGIN_SCREEN_NAME -> Intent(from, LoginActivity::class.java)
                    RESEND_CONFIRMATION_EMAIL_SCREEN_NAME -> Intent(from, ResendConfirmationEmailActivity::class.java)
                    RESET_PASSWORD_SCREEN_NAME -> Intent(from, ResetPasswordActivity::class.java)
                    PASSWORD_RESET_CODE_SCREEN_NAME -> Intent(from, PasswordResetCodeActivity::class.java)
                    UPDATE_PASSWORD_SCREEN_NAME -> Intent(from, UpdatePasswordActivity::class.java)
                    SPLASH_SCREEN_NAME -> Intent(from, SplashActivity::class.java)
                    WEB_VIEW_SCREEN_NAME ->
                        Intent(
                        from,
                        FragmentContainerActivity::class.java
                    ).apply {
                        // Query extras are applied after this, so a fragment_class query parameter
                        // would overwrite this value.
                        this.putExtra(BundleKeys.FRAGMENT_CLASS, WebFragment::class.qualifiedName!!)
                    }
                    // There is no component, so the system picks an app by action. The URL to open
                    // must arrive as the web_url query parameter, which becomes the intent data.
                    BROWSER_SCREEN -> Intent(Intent.ACTION_VIEW)
                    UPDATE_SCREEN_NAME -> Intent(from, UpdateActivity::class.java)
                    REWARD_SCREEN_NAME -> Intent(from, RewardsActivity::class.java)
                    ONBOARDING_SCREEN_NAME -> Intent(from, OnboardingActivity::class.java)
                    // Both permission screens build the same intent: the system details page for
                    // this app, addressed by a package URI built from the caller's package name.
                    LOCATION_PERMISSION_SETTINGS_SCREEN -> {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", from.packageName, null)
                        }
                    }
                    NOTIFICATION_PERMISSION_SETTINGS_SCREEN -> {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", from.packageName, null)
                        }
                    }
                    else -> {
                        // For an unknown screen, the full path is shown in a toast and the result
                        // is null, so the callers start nothing.
                        Toast.makeText(
                            from,
                            "ERROR: Unknown Navigation path $path",
                            Toast.LENGTH_SHORT
                        ).show()
                        null
                    }
                }

                if (intent != null) {
                    for (nonBundledKey in nonBundledKeys) {
                        if (nonBundledKey == BundleKeys.EXTRA_FLAGS) {
                            // toInt throws if the value is not an integer. For example,
                            // extra_flags=268435456 sets exactly FLAG_ACTIVITY_NEW_TASK.
                            intent.flags = path.getQueryParameter(nonBundledKey)!!.toInt()
                        } else if(nonBundledKey == BundleKeys.WEB_URL){
                            // This replaces any data set above, including the package URI of the
                            // settings screens.
                            intent.data = Uri.parse(path.getQueryParameter(nonBundledKey))
                        } else {
                            // Every other value is stored as a String, so receivers must use
                            // getStringExtra. For example, survey_locked=true arrives as "true",
                            // not as a boolean.
                            intent!!.putExtra(nonBundledKey, path.getQueryParameter(nonBundledKey))
                        }
                    }

                }

                return intent
            }
        }

        // Reached for a null context or when the scheme or host does not match.
        return null
    }
}
