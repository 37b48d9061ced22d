/*
 * Holds a date answer as a "yyyy-MM-dd" string in an observable field. Every value set on the
 * field, whether from the default, a restored answer or the picker, is forwarded to the listener
 * through the subscription made in init.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.utils.Utils.toRx
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class DateQuestionItemViewModel : QuestionItemViewModel {
    val date = ObservableField("")

    init {
        layoutId = R.layout.item_survey_question_date
        // The subscription is made before the default is applied, so the default goes through the
        // same path as later changes.
        date.toRx()
                .subscribe({
                               listener?.onAnswerHasChanged(question.code, it)
                           },
                           { Timber.d("Selected Value DateQuestion failed") })

        question.default_value?.let {
            date.set(it)
        }
    }

    constructor(question: SurveyQuestion, listener: QuestionInteractor) : super(question, listener)

    override fun setExistingAnswers(answers: Map<String, Any?>, comments: Map<String, Map<String, String>>) {
        super.setExistingAnswers(answers, comments)
        answers.get(question.code)?.let {
            date.set(it as String)
        }
    }

    fun startPicker() {

        val simpleDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

        val savedDate = date.get()
        // A null or empty saved value passes no preselected date to the picker.
        val selectedDate: DateTime? = when (savedDate?.isNotEmpty()) {
            true -> DateTime.parse(savedDate, simpleDateFormat)
            else -> null
        }

        listener?.startDatePicker(android.app.DatePickerDialog.OnDateSetListener { _, year, month, day ->

            val chosenDate = DateTime(year, month + 1, day, 0, 0)
            date.set(chosenDate.toString(simpleDateFormat))
        },
                                  selectedDate)
    }
}
