/*
 * Backs a single-select dropdown survey question: choice labels, headed by a placeholder, are kept
 * in choices and mirrored into choicesValues for the view, and selected is an index into that
 * list. A subscription on selected maps the chosen label back to its choice key and reports it to
 * the listener, or clears answer and comment when the placeholder is picked. Picking the key
 * "other" reveals a free-text comment, sent under the selected choice's key. Existing answers, the
 * default value and filtering all act by moving selected, so they reach the listener through that
 * subscription.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.utils.set

import timber.log.Timber

class DropdownQuestionItemViewModel(
    question: SurveyQuestion,
    listener: QuestionItemViewModel.QuestionInteractor
) : QuestionItemViewModel(question, listener) {

    val choicesValues: ObservableList<String> = ObservableArrayList<String>()
    /**
     * Working copy of the labels; init puts the placeholder at index 0 and filterChoices swaps in
     * a filtered list, so selected indexes this list, not question.choices.
     */
    private var choices = question.choices?.values?.toMutableList() ?: mutableListOf()
    val selected = ObservableInt(0)
    val chooseText = resourceModel.getStringResById(R.string.survey_placeholder_picker)
    val titleComment = ObservableField("Other")
    val textComment = ObservableField("")
    val showComment = ObservableBoolean(false)

    override fun setExistingAnswers(answers: Map<String,Any?>, comments: Map<String,Map<String,String>>) {
        super.setExistingAnswers(answers, comments)
        Timber.i("setExistingAnswers: ${question.code}")
        answers[question.code]?.let {
            // Stored answers are choice keys: look up the label, then its position in the current,
            // possibly filtered, list; a label absent there leaves selected unchanged, while a key
            // unknown to the question is removed from the listener.
            val item = question.choices?.get(it)
            if (item != null) {
                val index = choices.indexOf(item)
                if (index != -1) {
                    selected.set(index)
                }
            }
            else{
                listener.removeAnswer(question.code)
            }
        }

    }
    init {
        Timber.i("create: ${question.code}")
        layoutId = R.layout.item_survey_question_dropdown
        // placeholder entry shown at the top of the list
        choices.add(0, chooseText)
        choicesValues.set(ArrayList(choices))
        Utils.toRx(selected)
            .subscribe({ i ->
                if (choicesValues[i] == chooseText){
                    showComment.set(false)
                    listener.removeAnswer(question.code)
                    listener.removeComment(question.code)
                }
                else{
                    question.choices?.let { choices ->
                        val item = choices.toList().first { it.second == choicesValues[i] }
                        showComment.set(item.first == "other")
                        if(item.first != "other"){
                            listener.removeComment(question.code)
                        }
                        listener.onAnswerHasChanged(question.code, item.first)
                    }
                }
            }, {
                Timber.d("Selected Value Dropdown failed")
            })
        Utils.toRx(textComment)
            .subscribe({ s ->
                question.choices?.let { choices ->
                    val item = choices.toList().firstOrNull { it.second == choicesValues[selected.get()] }
                    if(item != null){
                        listener.addComment(question.code, mapOf(item.first to s))
                    }
                }
            }, {
                Timber.d("Text Comment Dropdown failed")
            })

        question.default_value?.let {
            question.choices?.get(it)?.let {
                if(choices.indexOf(it) != -1){
                    selected.set(choices.indexOf(it))
                }
            }
        }
    }

    override fun filterChoices(filter : String) {
        Timber.i("filterChoices: ${question.code}")
        // Filtering matches choice keys, not labels, by case-insensitive prefix. Example: with {a:
        // Apple, b: Banana} and filter "B", choices becomes [placeholder, Banana]; a selected
        // Apple then gives index -1, coerced to 0, which selects the placeholder and clears the
        // answer.
        val filteredChoices = question.choices?.filter { it.key.lowercase().startsWith(filter.lowercase())}?.values ?: listOf()
        question.choices?.values?.toMutableList() ?: mutableListOf()
        val selectedLabel = choices.getOrNull(selected.get())
        //take first to keep the chooseText placeholder at index 0
        choices = (choices.take(1).toMutableList().apply { addAll(filteredChoices) })
        choicesValues.set(ArrayList(choices))
        // Follow the selected label to its new index, or fall back to the placeholder if it is gone.
        val index = choices.indexOf(selectedLabel)
        if(index != selected.get()){
            selected.set(index.coerceAtLeast(0))
        }
    }
}
