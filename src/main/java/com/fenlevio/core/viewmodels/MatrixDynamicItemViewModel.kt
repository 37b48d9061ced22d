/*
 * Builds one row view model per dynamic matrix row and gathers their answers into a nested map
 * keyed by row, then reports the whole map upward. The row count is read from the answer to
 * another question, named by row_count_from_answer, so rows appear only once setExistingAnswers
 * has run with that answer present. Each row gets its own listener that writes into that row's
 * sub-map and then re-sends every row's answers under question.code to the parent listener.
 */
package com.fenlevio.core.viewmodels

import android.app.DatePickerDialog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.set

import org.joda.time.DateTime

import timber.log.Timber

class MatrixDynamicItemViewModel(question: SurveyQuestion, listener: QuestionInteractor) : QuestionItemViewModel(question, listener) {

    val items: ObservableList<ItemViewModel> = ObservableArrayList()

    /**
     * Row key to (sub-question key to value); replaced in setExistingAnswers and updated by each
     * row's listener.
     */
    private var answers: MutableMap<String, MutableMap<String, Any>> = mutableMapOf()

    init {
        layoutId = R.layout.item_matrix_dynamic
    }

    override fun setExistingAnswers(answers: Map<String, Any?>, comments: Map<String, Map<String, String>>) {
        super.setExistingAnswers(answers, comments)
        this.answers = if (answers.containsKey(question.code)) {
            answers[question.code] as MutableMap<String, MutableMap<String, Any>>
        }
        else {
            mutableMapOf()
        }
        // Without the count answer, items is left as it was and no rows are built.
        if (answers.containsKey(question.row_count_from_answer)) {
            // The count is stored as a string, e.g. "3" yields rows 1, 2 and 3; a non-numeric
            // string throws.
            val nbItems = (answers[question.row_count_from_answer] as String).toInt()
            (1..nbItems).map {
                // Row i reuses the i-th saved key in map iteration order, else its own number;
                // e.g. saved keys a, b with count 3 give keys a, b and "3".
                var dynamicMatrixItemKey = it.toString()
                if (!this.answers.isEmpty() && this.answers.keys.size > it-1) {
                    dynamicMatrixItemKey = this.answers.keys.toList()[it-1]
                }
                // The listener captures this row's key, so each row's edits land only in its own
                // sub-map.
                val dynamicItemListener = object : QuestionInteractor {
                    override fun onAnswerHasChanged(key: String, value: Any?) {
                        Timber.i("onAnswerHasChanged: $key - $value")
                        val subAnswer = if (this@MatrixDynamicItemViewModel.answers.containsKey(dynamicMatrixItemKey)) {
                            this@MatrixDynamicItemViewModel.answers[dynamicMatrixItemKey]!!
                        }
                        else {
                            mutableMapOf()
                        }
                        // A null value fails here, so clearing goes through removeAnswer instead.
                        subAnswer[key] = value!!
                        this@MatrixDynamicItemViewModel.answers[dynamicMatrixItemKey] = subAnswer
                        // Sends the full nested map, not just this row, so the parent always
                        // stores every row together.
                        this@MatrixDynamicItemViewModel.listener.onAnswerHasChanged(question.code, this@MatrixDynamicItemViewModel.answers)
                    }

                    override fun removeAnswer(key: String) {
                        val subAnswer = if (this@MatrixDynamicItemViewModel.answers.containsKey(dynamicMatrixItemKey)) {
                            this@MatrixDynamicItemViewModel.answers[dynamicMatrixItemKey]!!
                        }
                        else {
                            mutableMapOf()
                        }
                        // The row entry stays in the map even when its last key is removed, so it
                        // still counts toward isRequiredValid.
                        subAnswer.remove(key)
                        this@MatrixDynamicItemViewModel.answers[dynamicMatrixItemKey] = subAnswer
                        this@MatrixDynamicItemViewModel.listener.onAnswerHasChanged(question.code, this@MatrixDynamicItemViewModel.answers)
                    }

                    // Comments and date pickers raised inside rows do nothing.
                    override fun addComment(key: String, value: Map<String, String>) {}

                    override fun removeComment(key: String) {}

                    override fun startDatePicker(resulthandler: DatePickerDialog.OnDateSetListener, date: DateTime?) {}

                }
                DynamicItemViewModel(
                    question,
                    dynamicItemListener,
                    it,
                    dynamicMatrixItemKey,
                    if (this.answers.containsKey(dynamicMatrixItemKey)) this.answers[dynamicMatrixItemKey]!!.toMap() else mapOf()
                )
            }.let {
                items.set(it)
            }
        }
    }

    /**
     * Requires at least as many row entries as the count, e.g. count "3" with two rows answered
     * fails; throws if either answer is missing or of another type.
     */
    override fun isRequiredValid(answers: Map<String, Any?>): Boolean = (answers[question.row_count_from_answer] as String).toInt() <= (answers[question.code] as Map<*, *>).size
}
