/*
 * Shows a survey question's public_description as HTML using the item_survey_html layout. The
 * content is set once in init, and isRequiredValid always passes.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion

class HtmlItemViewModel(question: SurveyQuestion, listener: QuestionItemViewModel.QuestionInteractor) : QuestionItemViewModel(question, listener) {

    val webViewContent = ObservableField<String>("")

    init {
        layoutId = R.layout.item_survey_html
        webViewContent.set(question.public_description)
    }

    override fun isRequiredValid(answers: Map<String, Any?>) = true
}
