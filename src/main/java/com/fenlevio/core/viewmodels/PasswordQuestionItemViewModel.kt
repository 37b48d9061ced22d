/*
 * Runs a survey item for a password plus a confirmation field. The init block builds the
 * confirmation title, subscribes to both fields and parses the min/max validators. Each debounced
 * change to either field reaches PasswordMatchHandler, which updates the borders and error text
 * bound by the layout. It also either reports the password to the listener or withdraws it.
 * checkQuestionValid re-parses the validators on demand and returns a status code with an optional
 * message.
 */
package com.fenlevio.core.viewmodels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.Utils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PasswordQuestionItemViewModel(
    question: SurveyQuestion,
    listener: QuestionItemViewModel.QuestionInteractor
) : QuestionItemViewModel(question, listener) {

    /**
     * Read both by the combined stream set up in init and by checkQuestionValid, so they must hold
     * the current text of the two inputs.
     */
    val pwd = ObservableField<String>("")
    val pwdConfirmation = ObservableField<String>("")

    /**
     * drawableBorder1 frames the password and drawableBorder2 the confirmation. Only
     * drawableBorder2 turns red on a mismatch, while both turn red on a length error.
     */
    val drawableBorder1 = ObservableInt(R.drawable.gray_out_line_no_corner_thin)
    val drawableBorder2 = ObservableInt(R.drawable.gray_out_line_no_corner_thin)
    /**
     * Shown only while errorTextVisible is true. The handler sets both together.
     */
    val errorText = ObservableField<String>("")
    val errorTextVisible = ObservableBoolean(false)

    val title2 = ObservableField(SpannableString(""))

    /**
     * Filled only by the validator parsing at the end of init. They stay disabled with value 0
     * when no min or max entry exists.
     */
    private var minEnabled = false
    private var minValue = 0
    private var maxEnabled = false
    private var maxValue = 0

    init {

        this.layoutId = R.layout.item_survey_question_password

        //title JE Required
        val labelForStars: String
        // The required label always ends in " *", so the red span from length - 2 colours the
        // space and the star. For a question named "Heslo" with no confirmation label, the span
        // covers the last two characters of "Zopakovat heslo *".
        if (question.is_required) {
            if (!question.password_confirmation_label.isNullOrEmpty()) {
                labelForStars = question.password_confirmation_label + " *"
            } else if (question.name == "Heslo") {
                labelForStars = "Zopakovat heslo *"
            } else {
                labelForStars = question.name + " confirmation *"
            }

            val special = SpannableString(labelForStars)
            special.setSpan(
                ForegroundColorSpan(Color.RED),
                special.length - 2,
                special.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title2.set(special)
        } else {
            if (!question.password_confirmation_label.isNullOrEmpty()) {
                labelForStars = question.password_confirmation_label!!
            } else if (question.name == "Heslo") {
                labelForStars = "Zopakovat heslo"
            } else {
                labelForStars = question.name + " confirmation"
            }

            title2.set(SpannableString(labelForStars))
        }

        // combineLatest emits only after both debounced fields have emitted once. The 300 ms
        // debounce turns a burst of typing into one check. Each pair carries whether the texts are
        // equal and the password text. Errors are only logged, which ends the subscription.
        Observable.combineLatest(
            Utils.toRx(pwd)
                .debounce(300, TimeUnit.MILLISECONDS),
            Utils.toRx(pwdConfirmation)
                .debounce(300, TimeUnit.MILLISECONDS),
            { pwd1,
              pwd2 ->
                Pair(
                    pwd1 == pwd2,
                    pwd1
                )
            })
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(PasswordMatchHandler(listener, question)) { Timber.v("Error password debounce") }

        //parse validators
        if (question.validators != null) {
            // Expects entries such as "min:8|max:20". The name is the first part and the number
            // the last. Other names are ignored, and a non-numeric number makes toInt throw.
            val validators = question.validators!!.split("|")
            validators.forEach {
                val validatorList = it.split(":")
                when (validatorList.first()) {
                    "min" -> {
                        minEnabled = true
                        minValue = validatorList.last().toInt()
                    }
                    "max" -> {
                        maxEnabled = true
                        maxValue = validatorList.last().toInt()
                    }
                }
            }
        }
    }

    /**
     * Returns 1 when valid, 2 with a message when too short and 3 when too long. Questions that
     * are not required, or that have no validators, always return 1.
     */
    override fun checkQuestionValid(answers: Map<String, Any?>): Pair<Int, String?> {
        return if (question.is_required) {
            if (question.validators != null) {
                val validators = question.validators!!.split("|")
                var minError = false
                var minString: String = ""
                var maxError = false
                var maxString: String = ""
                // A repeated min or max entry overwrites the earlier result, so the last one wins.
                validators.forEach {
                    val validatorList = it.split(":")
                    when (validatorList.first()) {
                        "min" -> {
                            // Flags an error only when both fields are shorter than the limit.
                            // With min:8, "abc" against "abcdefgh" yields no error.
                            minError =
                                (pwd.get() ?: "").length < validatorList.last().toInt()
                                        && (pwdConfirmation.get() ?: "").length < (validatorList.last().toInt())
                            minString = validatorList.last()
                        }
                        "max" -> {
                            maxError =
                                (pwd.get() ?: "").length > validatorList.last().toInt()
                                        && (pwdConfirmation.get() ?: "").length > (validatorList.last().toInt())
                            maxString = validatorList.last()
                        }
                    }
                }
                generateErrorPair(
                    minError,
                    minString,
                    maxError,
                    maxString
                )
            } else {
                Pair(1, null)
            }

        } else {
            Pair(1, null)
        }
    }

    private fun generateErrorPair(
        minError: Boolean,
        minString: String,
        maxError: Boolean,
        maxString: String
    ): Pair<Int, String?> {
        // A min error takes precedence when both flags are set.
        return when {
            minError -> Pair(
                2,
                String.format(
                    resourceModel.getStringResById(R.string.survey_error_answer_size_min),
                    minString
                )
            )
            maxError -> Pair(
                3,
                String.format(
                    resourceModel.getStringResById(R.string.survey_error_answer_size_max),
                    maxString
                )
            )
            else -> Pair(1, null)
        }
    }

    /**
     * Declared inner so it can write the outer observables and read the parsed limits. It
     * implements the function type so it can be passed straight to subscribe.
     */
    private inner class PasswordMatchHandler(
        private val listener: QuestionInteractor,
        private val question: SurveyQuestion
    ) :
        (kotlin.Pair<kotlin.Boolean, kotlin.String>) -> kotlin.Unit {
        override fun invoke(pair: kotlin.Pair<kotlin.Boolean, kotlin.String>) {
            if (pair.first) {
                // Only the password length is checked, which is enough because the two texts are
                // equal here.
                if (minEnabled && pair.second.length < minValue) {
                    drawableBorder1.set(R.drawable.red_out_line_no_corner_thin)
                    drawableBorder2.set(R.drawable.red_out_line_no_corner_thin)
                    errorText.set(
                        String.format(
                            resourceModel.getStringResById(R.string.survey_error_answer_size_min),
                            minValue
                        )
                    )
                    errorTextVisible.set(true)
                } else if (maxEnabled && pair.second.length > maxValue) {
                    drawableBorder1.set(R.drawable.red_out_line_no_corner_thin)
                    drawableBorder2.set(R.drawable.red_out_line_no_corner_thin)
                    errorText.set(
                        String.format(
                            resourceModel.getStringResById(R.string.survey_error_answer_size_max),
                            maxValue
                        )
                    )
                    errorTextVisible.set(true)
                } else {
                    drawableBorder1.set(R.drawable.gray_out_line_no_corner_thin)
                    drawableBorder2.set(R.drawable.gray_out_line_no_corner_thin)
                    errorTextVisible.set(false)
                    // The only path that records an answer. It runs only when the texts match and
                    // fit the limits.
                    listener.onAnswerHasChanged(
                        question.code,
                        pair.second
                    )
                }
            } else {
                // A mismatch withdraws any answer reported earlier, so an outdated password is not
                // kept after the fields diverge.
                drawableBorder2.set(R.drawable.red_out_line_no_corner_thin)
                errorText.set(resourceModel.getStringResById(R.string.survey_error_pwd_match))
                errorTextVisible.set(true)
                listener.removeAnswer(question.code)
            }
        }

    }

}
