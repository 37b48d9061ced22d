/*
 * Groups string constants in nested objects: one set used as names for stored settings and one set
 * of short path names for info pages. Code that reads them matches on the string values, not the
 * constant names, so changing a value changes behavior while renaming a constant does not.
 */
package com.fenlevio.core.constants

object Constants {
    object SharedPrefsKeys {
        const val FIRST_START = "first_start"

        const val PANEL_ID = "panel_id"

        /**
         * The stored string differs from the constant name, so search code and saved data by the
         * value.
         */
        const val AUDIOLISTENING_ENABLED = "ixritor"
        const val AUDIOLISTENING_USER_ID = "ixritor_user_id"

        const val TALK_ON_THE_ROAD = "talk_on_the_road"

        const val LOGIN_TIME_IN_MILLIS = "loginTimeInMillis"

        const val IS_DO_YOU_LIKE_APP_DIALOG_SHOWN = "isDoYouLikeAppDialogShown"
        const val IS_DO_YOU_LIKE_APP_DIALOG_SHOWN_TIME_IN_MILLIS =
            "isDoYouLikeAppDialogShownTimeInMillis"
        const val SHOULD_DO_YOU_LIKE_APP_DIALOG_BE_SHOWN_AGAIN =
            "shouldDoYouLikeAppDialogBeShownAgain"
        const val IS_DO_YOU_LIKE_APP_LONG_PERIOD_PASSED = "isDoYouLikeAppPeriodPassed"
    }

    /**
     * TALK_THE_ROAD_INFO resolves to a value unlike its name, so match on the value when following
     * it.
     */
    object InfoPaths {
        const val FAQ = "faq"
        const val TERMS = "terms"
        const val PRIVACY = "privacy"
        const val CONTACT = "contact"
        const val TALK_THE_ROAD_INFO = "geo"
    }
}
