/*
 * Exposes a matrix question and its saved answers as observable fields for the layout to bind.
 * Answers start as an empty map and are replaced by the stored map for question.code when one
 * exists. A required answer needs at least one entry per matrix row.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField

import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion

class MatrixQuestionItemViewModel(question: SurveyQuestion, listener: QuestionInteractor) : QuestionItemViewModel(question, listener) {

    val obsQuestion: ObservableField<SurveyQuestion> = ObservableField()
    val answers: ObservableField<Map<String, String>> = ObservableField()

    /**
     * The same listener given to the constructor, exposed for the layout.
     */
    val questionListener: QuestionInteractor

    init {
        layoutId = R.layout.item_matrix_question
        this.questionListener = listener
        obsQuestion.set(question)
        answers.set(mutableMapOf())
    }

    override fun setExistingAnswers(answers: Map<String, Any?>, comments: Map<String, Map<String, String>>) {
        super.setExistingAnswers(answers, comments)
        // Stored values that are not maps are ignored, keeping the previous answers.
        if (answers[question.code] is Map<*, *>) {
            answers[question.code]?.let {
                this.answers.set(it as Map<String, String>)
            }
        }
    }

    /**
     * E.g. four matrix rows with three answered fails; a null matrix_rows throws.
     */
    override fun isRequiredValid(answers: Map<String, Any?>): Boolean =
        answers.containsKey(question.code)
                && question.matrix_rows!!.size <= (answers[question.code] as Map<*, *>).size
}
