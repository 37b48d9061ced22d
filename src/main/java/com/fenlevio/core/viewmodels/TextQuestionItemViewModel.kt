/*
 * Connects a free-text survey answer to the listener and checks it against the question's
 * validators. The constructor subscribes to the observable text, so each change the stream emits
 * is either reported trimmed or removes the answer. The question's default value seeds the text,
 * and setExistingAnswers may overwrite it with a stored answer. checkQuestionValid parses the
 * validator string against the current text and sets flags; generateErrorPair turns those flags
 * into a code and message, checking min before max before regex.
 */
package com.fenlevio.core.viewmodels

import android.text.Html
import android.text.InputType
import androidx.databinding.ObservableField
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.Utils.toRx
import timber.log.Timber

/**
 * ViewModel for question type Text
 */
class TextQuestionItemViewModel(
    question: SurveyQuestion,
    listener: QuestionItemViewModel.QuestionInteractor,
    isOneLined: Boolean = false
) :
    QuestionItemViewModel(question, listener) {

    val text = ObservableField<String>("")
    /**
     * The flags are separate bits, so adding them gives the same value as a bitwise OR.
     */
    val inputType = ObservableField<Int>(
        if (isOneLined)
            InputType.TYPE_CLASS_TEXT
        else
            InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_MULTI_LINE
    )

    init {
        layoutId = R.layout.item_survey_question_text

        // Text that is only whitespace removes the answer instead of reporting an empty string.
        text.toRx().subscribe({
            if (!it.isBlank()) listener.onAnswerHasChanged(
                question.code, it.trim()
            ) else listener.removeAnswer(question.code)
        }, { Timber.d("Textquestion Textchanges failed") })

        question.default_value?.let { text.set(it) }

    }

    override fun setExistingAnswers(answers: AnswersMap, comments: CommentsMap) {
        super.setExistingAnswers(answers, comments)

        // The cast throws ClassCastException if the stored answer is not a String.
        answers[question.code]?.let { text.set(it as String) }

    }

    override fun checkQuestionValid(answers: AnswersMap): Pair<Int, String?> {
        question.validators?.let {

            var minError = false
            var maxError = false
            var regexError = false
            var minString = ""
            var maxString = ""

            // Validators are pipe-separated, as in "min:3|max:10|regex:/^a:b$/". A limit of 2
            // keeps colons inside the regex. Unknown keys are ignored, and a repeated key keeps
            // its last value. A non-numeric min or max throws NumberFormatException.
            it.split("|").forEach {
                val validatorSplit = it.split(":", limit = 2)
                when (validatorSplit.first()) {
                    "max" -> {
                        // The length is measured on the untrimmed text, while the reported answer
                        // is trimmed. For example, "abcdef" with max:5 gives 6 > 5, so it is an
                        // error.
                        maxError =
                            (if (text.get() == null) 0 else text.get()!!.length) > validatorSplit.last().toInt()

                        maxString = validatorSplit.last()

                    }
                    "min" -> {
                        minError =
                            (if (text.get() == null) 0 else text.get()!!.length) < validatorSplit.last().toInt()

                        minString = validatorSplit.last()
                    }
                    "regex" -> regexError =
                        !validatorSplit.last().removePrefix("/")
                            .removeSuffix("/").toRegex().matches(text.get() ?: "")
                }
            }

            return generateErrorPair(
                minError,
                minString,
                maxError,
                maxString,
                regexError
            )
        }
        // A question with no validators is valid: code 1 with no message.
        return 1 to null
    }

    /**
     * Only one error is reported, chosen in the order min (2), max (3), regex (6). The regex
     * message is built from HTML and returned as plain text.
     */
    private fun generateErrorPair(
        minError: Boolean,
        minString: String,
        maxError: Boolean,
        maxString: String,
        regexError: Boolean
    ): Pair<Int, String?> =
        if (minError) 2 to java.lang.String.format(
            resourceModel.getStringResById(R.string.survey_error_answer_size_min),
            minString
        )
        else if (maxError) 3 to java.lang.String.format(
            resourceModel.getStringResById(R.string.survey_error_answer_size_max),
            maxString
        )
        else if (regexError) 6 to Html.fromHtml(
            java.lang.String.format(
                resourceModel.getStringResById(R.string.survey_error_wrong_formatted),
                question.name
            )
        ).toString()
        else 1 to null

}
