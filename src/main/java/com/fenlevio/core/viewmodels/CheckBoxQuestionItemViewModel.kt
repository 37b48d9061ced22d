/*
 * Keeps the checked state of a multi-choice survey question and reports the list of checked choice
 * keys to the listener whenever it changes. The init block builds the choice list with
 * HTML-rendered labels and marks every key unchecked. setExistingAnswers then restores stored
 * answers, or, when a stored key is not a current choice, reports only the keys still offered.
 * setSelected toggles one choice or makes it the only one checked, and checkQuestionValid applies
 * min and max count rules parsed from the question's validators string.
 */
package com.fenlevio.core.viewmodels

import android.text.Html
import android.text.Spanned
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion

class CheckBoxQuestionItemViewModel : QuestionItemViewModel {

    var choicesValues = emptyList<Pair<String, Spanned>>()
    var selectedValues: MutableMap<String, Boolean> = HashMap()

    init {
        layoutId = R.layout.item_survey_question_check
        // Choices must be present, because `!!` throws on null; each label is parsed as
        // legacy-mode HTML into a Spanned.
        choicesValues = question.choices?.toList()?.map { Pair(it.first, Html.fromHtml(it.second, Html.FROM_HTML_MODE_LEGACY)) }!!
        // Seeding every key as false lets later mapValues and the `!!` in setSelected find an
        // entry for each choice.
        choicesValues.forEach {
            selectedValues[it.first] = false
        }
    }

    override fun setExistingAnswers(answers: Map<String, Any?>, comments: Map<String, Map<String, String>>) {
        super.setExistingAnswers(answers, comments)
        answers.get(question.code)?.let {
            // The stored answer is cast to a list of choice keys; a value of another type fails
            // the cast.
            val checked = answers.get(question.code) as List<String>
            // Example: with choices a and b, a stored list of [a, x] is invalid because x is not
            // offered.
            when (hasInvalidAnswers(checked)) {
                true -> removeInvalidAnswers(checked)
                false -> {
                    // A choice counts as selected when its key is in the stored answer list
                    val fullMap = selectedValues.mapValues { checked.contains(it.key) }.toMutableMap()
                    selectedValues = fullMap
                }
            }

        }
    }

    /**
     * containsAll is true for an empty stored list, so an empty list counts as valid.
     */
    private fun hasInvalidAnswers(answers: List<String>?) = !choicesValues.map { it.first }.containsAll(answers!!)

    private fun removeInvalidAnswers(answers: List<String>?) {
        // Keeps choice order rather than stored order: with choices a, b, c and stored [c, x, a],
        // the result is [a, c].
        val newAnswers = choicesValues.filter { answers!!.contains(it.first) }.map { it.first }
        when (!newAnswers.isEmpty()) {
            true -> listener!!.onAnswerHasChanged(question.code, newAnswers)
            false -> listener!!.removeAnswer(question.code)
        }
    }

    constructor(question: SurveyQuestion, listener: QuestionInteractor) : super(question, listener)

    /**
     * With clear true, only the given key stays checked; otherwise the key is flipped, and a key
     * missing from the map throws at `!!`.
     */
    fun setSelected(key: String, clear: Boolean) {
        when (clear) {
            true -> {
                selectedValues.forEach {
                    selectedValues.set(it.key, false)
                }
                selectedValues.set(key, true)
            }
            else -> selectedValues.set(key, !selectedValues.get(key)!!)
        }

        // The reported keys follow the map's iteration order, not the order of the choices.
        val selected = selectedValues.filter { it.value == true }.keys.toList()
        when (selected.isNotEmpty()) {
            true -> listener!!.onAnswerHasChanged(question.code, selected)
            false -> listener!!.removeAnswer(question.code)
        }
    }

    /**
     * Unchecks "none" and any key ending in "_exclusive" and keeps every other value; the listener
     * is not told.
     */
    fun deselectExclusiveAndNone() {
        selectedValues.forEach {
            when (it.key == "none" || it.key.endsWith("_exclusive")) {
                true -> selectedValues.set(it.key, false)
                else -> selectedValues.set(it.key, it.value)
            }
        }
    }

    /**
     * Validators take the form "min:N|max:M". The result is code 1 with no message when there are
     * no validators or no rule fails.
     */
    override fun checkQuestionValid(answers: Map<String, Any?>): Pair<Int, String?> {
        question.validators?.let {
            val answerCount = selectedValues.filter { it.value == true }.size
            var minError = false
            var minErrorSize = ""

            var maxError = false
            var maxErrorSize = ""

            it.split("|")
                    .forEach {
                        // The number after the colon is parsed with toInt, so non-numeric text
                        // throws. Example: for "min:2|max:3" with one choice checked, minError
                        // becomes true with size "2".
                        val splitValidator = it.split(":")
                        when (splitValidator.first() == "min") {
                            true -> {
                                minError = answerCount < splitValidator.last().toInt()
                                minErrorSize = splitValidator.last()
                            }
                            else -> {}
                        }

                        when (splitValidator.first() == "max") {
                            true -> {
                                maxError = answerCount > splitValidator.last().toInt()
                                maxErrorSize = splitValidator.last()
                            }
                            else -> {}
                        }
                    }

            return generateErrorPair(minError, minErrorSize, maxError, maxErrorSize)
        }

        return Pair(1, null)
    }

    /**
     * A min failure gives code 4 and takes precedence over a max failure, which gives code 5. The
     * plural message is formatted with the count only when it is above 1; a count of 1 uses the
     * singular text.
     */
    private fun generateErrorPair(minError: Boolean, minErrorSize: String, maxError: Boolean, maxErrorSize: String): Pair<Int, String?> = when (minError) {
        true -> Pair(4,
                     when (minErrorSize.toInt() > 1) {
                         true -> resourceModel.getStringResById(R.string.survey_error_select_size_min_plural).format(minErrorSize)
                         false -> resourceModel.getStringResById(R.string.survey_error_select_size_min_singular)
                     })
        false -> when (maxError) {
            true -> Pair(5,
                         when (maxErrorSize.toInt() > 1) {
                             true -> resourceModel.getStringResById(R.string.survey_error_select_size_max_plural).format(maxErrorSize)
                             false -> resourceModel.getStringResById(R.string.survey_error_select_size_max_singular)
                         })
            false -> Pair(1, null)
        }
    }

}
