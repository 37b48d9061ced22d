/*
 * Holds one repeat of a dynamic question block: subtitle shows the repeat's index and items holds
 * a child view model for each entry of question.dynamic_questions. generateItemViewModels picks
 * each child's class from its question type, then seeds every child with the answers map given
 * here and an empty comment map.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.set

import timber.log.Timber

class DynamicItemViewModel(
    question: SurveyQuestion,
    listener: QuestionItemViewModel.QuestionInteractor,
    private val index: Int,
    private val key: String,
    private val answers : Map<String,Any>
) : QuestionItemViewModel(question, listener)
{

    val items: ObservableList<ItemViewModel> = ObservableArrayList<ItemViewModel>()
    val subtitle = ObservableField<String>("")

    init {
        layoutId = R.layout.item_dynamic
        subtitle.set(index.toString())
        question.dynamic_questions?.let {
            items.set(generateItemViewModels(it))
        }
    }

    private fun generateItemViewModels(questions : List<SurveyQuestion>): List<QuestionItemViewModel>{
         return questions.map { question ->
            Timber.i("generate view model: ${question.type}")
            // A radiogroup with mobile_type "dropdown" renders as a dropdown; text splits on
            // input_type into date, password, number or plain text; any other type, including
            // unknown ones, falls back to a plain text question.
            val item = when(question.type){
                "matrix" -> MatrixQuestionItemViewModel(question, listener)
                "dropdown" -> DropdownQuestionItemViewModel(question, listener)
                "radiogroup" -> if(question.mobile_type != null && question.mobile_type == "dropdown"){
                    DropdownQuestionItemViewModel(question, listener)
                }else{
                    RadioGroupQuestionItemViewModel(question, listener)
                }
                "checkbox" -> CheckBoxQuestionItemViewModel(question, listener)
                "text" -> {
                    if(question.input_type == "date"){
                        DateQuestionItemViewModel(question, listener)
                    }else if(question.input_type == "password"){
                        PasswordQuestionItemViewModel(question, listener)
                    }else if(question.input_type == "number"){
                        NumberQuestionItemViewModel(question, listener)
                    }
                    else{
                        TextQuestionItemViewModel(question, listener)
                    }
                }
                else -> TextQuestionItemViewModel(question, listener)
            }
            item
        }.filterNotNull().map { question ->
            question.apply {
                // Answers are applied after construction, so a child's own init runs first; for a
                // dropdown, a stored answer set here replaces the default value selected in its
                // init.
                setExistingAnswers(answers, mapOf())
            }
        }
    }
}
