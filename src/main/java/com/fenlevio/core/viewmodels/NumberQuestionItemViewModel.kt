/*
 * Backs one numeric survey question whose text field is bound to its layout. Each text change goes
 * to the listener, which records a non-blank value as the answer or removes the answer when the
 * text is blank. Existing answers can overwrite the text, and checkQuestionValid parses the text
 * as an Int and applies the "|"-separated validators. It returns a pair of status code and
 * message, where 1 with null means valid.
 */
package com.fenlevio.core.viewmodels

import android.text.Html
import androidx.databinding.ObservableField
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.Utils
import timber.log.Timber

class NumberQuestionItemViewModel(question: SurveyQuestion,
                                  listener: QuestionInteractor) : QuestionItemViewModel(question, listener) {

    val text = ObservableField("")

    init {
        layoutId = R.layout.item_survey_question_number

        // Blank or whitespace-only text counts as no answer rather than an empty answer.
        Utils.toRx(text).subscribe(
                { value ->
                    if (!value.isBlank()) {
                        listener.onAnswerHasChanged(question.code, value)
                    } else {
                        listener.removeAnswer(question.code)
                    }
                },
                { Timber.d("Textquestion Textchanges failed") }
        )

        // When default_value is null the field keeps its empty initial text.
        question.default_value?.let { defVal ->
            text.set(defVal)
        }
    }

    override fun setExistingAnswers(answers: Map<String, Any?>, comments: Map<String, Map<String, String>>) {
        super.setExistingAnswers(answers, comments)

        // Only a non-null answer stored under this question's code replaces the text; otherwise
        // the current text, possibly the default, stays.
        val answerValue = answers[question.code]
        answerValue?.let {
            text.set(answerValue as String)
        }
    }

    override fun checkQuestionValid(answers: Map<String, Any?>): Pair<Int, String?> {
        // Returned unchanged when the question has no validators, so such a question is always
        // valid.
        var result = Pair(1, null as String?)
        question.validators?.let {
            val validators = it.split("|")

            var notNumberError = false

            // Null for empty text, non-digits such as "12a", or values outside Int range; then no
            // validator runs and only the format error is raised.
            val number = this.text.get()?.toIntOrNull()
            var minString = ""
            var minError = false
            var maxString = ""
            var maxError = false
            var regexError = false

            number?.let {
                // Unknown identifiers are skipped, and a repeated identifier overwrites the
                // earlier flag, so the last one wins.
                for (validator in validators) {
                    // The limit of 2 keeps any ':' inside a regex pattern in the second part.
                    val validateString = validator.split(":", limit = 2)
                    val validateIdentifier = validateString.first() // min, max or regex
                    when (validateIdentifier) {
                        "min" -> {
                            val answer = text.get() ?: ""
                            minError = answer.toInt() < validateString.last().toInt()
                            minString = validateString.last()
                        }
                        "max" -> {
                            val answer = text.get() ?: ""
                            maxError = answer.toInt() > validateString.last().toInt()
                            maxString = validateString.last()
                        }
                        "regex" -> {
                            val answer = text.get() ?: ""
                            val regex = Regex(validateString.last().removePrefix("/").removeSuffix("/"))
                            regexError = !regex.matches(answer)
                        }
                    }
                }
            } ?: kotlin.run {
                notNumberError = true
            }
            result = generateErrorPair(
                    notNumberError,
                    minError, minString,
                    maxError, maxString,
                    regexError
            )
        }
        return result
    }


    private fun generateErrorPair(
            notNumberError: Boolean,
            minError: Boolean,
            minString: String,
            maxError: Boolean,
            maxString: String,
            regexError: Boolean): Pair<Int, String?> {
        // Checks run in order, so with "min:1|max:10" and text "15" only max fails, giving (3,
        // message with "10"). A range error hides a regex error, and the not-a-number case never
        // coincides with a range error.
        return when {
            minError -> Pair(2, String.format(resourceModel.getStringResById(R.string.survey_error_answer_size_min),
                    minString))
            maxError -> Pair(3, String.format(resourceModel.getStringResById(R.string.survey_error_answer_size_max),
                    maxString))
            // Html.fromHtml(...).toString() turns the formatted HTML message into plain text
            // containing the question name.
            notNumberError or regexError -> Pair(6, Html.fromHtml(String.format(resourceModel.getStringResById(R.string.survey_error_wrong_formatted),
                    question.name)).toString())
            else -> Pair(1, null)
        }
    }

}
