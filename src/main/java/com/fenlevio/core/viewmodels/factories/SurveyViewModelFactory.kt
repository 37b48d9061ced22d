/*
 * Passes its nine stored values unchanged, in the same order, to a new SurveyViewModel on every
 * create call, and ignores modelClass. Several neighbouring parameters are nullable Strings, so
 * swapping two of them still compiles, and the order must be matched to SurveyViewModel's
 * constructor by hand.
 */
package com.fenlevio.core.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.viewmodels.SurveyViewModel

/**
 * Hands the survey screen's intent extras to the SurveyViewModel constructor.
 */
class SurveyViewModelFactory(
    private val surveyUuid: String?,
    private val inviteUuid: String?,
    private val type: SurveyActivity.Type,
    private val productId: String?,
    private val navigateToHome: Boolean,
    private val screenoutExpression: String?,
    private val screenoutHeading: String?,
    private val screenoutText: String?,
    private val screenoutActionLabel: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SurveyViewModel(
            surveyUuid, inviteUuid, type, productId, navigateToHome,
            screenoutExpression, screenoutHeading, screenoutText, screenoutActionLabel
        ) as T
}
