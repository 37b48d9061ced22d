/*
 * Backs one single-choice survey question. It copies the question's choices into choicesValues and
 * subscribes to selectedValue, so that a new value is reported to the listener as the answer for
 * the question code. setExistingAnswers restores a stored answer only when it matches a choice
 * key, and otherwise asks the listener to drop it.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.Utils
import timber.log.Timber

class RadioGroupQuestionItemViewModel(
        question: SurveyQuestion,
        listener: QuestionItemViewModel.QuestionInteractor
): QuestionItemViewModel(question, listener) {

    var selectedValue: ObservableField<String> = ObservableField("")
    var selectedDefaultValue: ObservableField<String> = ObservableField("")
    var choicesValues: List<Pair<String, String>> = listOf()
    init {
        layoutId = R.layout.item_survey_question_radio
        val choices = question.choices
        // The double-bang throws if the question has no choices; the first element of each pair is
        // the key that stored answers are matched against.
        choicesValues = choices!!.toList()
        // This subscription is made before the default value is set, so the default reaches the
        // listener as an answer.
        Utils.toRx(selectedValue).subscribe({
            listener.onAnswerHasChanged(question.code, it)
        }, {
            Timber.d("Selected Value Radio Group failed")
        })
        // As with the other question types, a default value (the one the radio binding checks) is an answer.
        question.default_value?.let { selectedValue.set(it) }
    }
    override fun setExistingAnswers(answers: Map<String, Any?>, comments: Map<String, Map<String, String>>) {
        super.setExistingAnswers(answers, comments)
        val existingAnswer = answers[question.code]
        if (existingAnswer != null) {
            // The stored answer is compared by its string form against the choice keys only, never
            // against the second element of each pair.
            if (choicesValues.map { it.first }.contains(existingAnswer.toString())) {
                selectedDefaultValue.set(existingAnswer as String)
                selectedValue.set(existingAnswer)
            } else {
                // stored answer is not one of the available choices
                listener.removeAnswer(question.code)
            }
        }
    }

    fun setSelected(key: String){
        // User picks go through selectedValue, so they reach the listener through the subscription
        // set up in init.
        selectedValue.set(key)
    }


}
