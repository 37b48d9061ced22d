/*
 * QuestionItemViewModel holds the observable display state for one survey question and decides
 * whether the question is shown. Construction injects dependencies, builds the title (adding a red
 * asterisk when the question is required) and compiles visible_if into a predicate over the
 * answers map. Callers then pass the current answers to answerDictionaryHasChanged, which
 * re-evaluates visibility and forwards a string answer to filterChoices. Subclasses override
 * filterChoices, checkQuestionValid and setExistingAnswers, and validation results use the
 * companion codes.
 */
package com.fenlevio.core.viewmodels

import android.app.DatePickerDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.model.ResourceModel
import io.reactivex.Scheduler
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

typealias AnswersMap = Map<String, Any?>
typealias CommentsMap = Map<String, Map<String, String>>

open class QuestionItemViewModel(val question: SurveyQuestion, protected val listener: QuestionInteractor) : ItemViewModel() {

    val visible: ObservableBoolean = ObservableBoolean(true)
    val isRequired: ObservableBoolean = ObservableBoolean(false)
    val title: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")
    val descriptionVisible: ObservableBoolean = ObservableBoolean(false)

    // The default accepts every answers map, but it is only consulted when visibleCheckEnabled is
    // true.
    var predicate: (Map<String, Any?>) -> Boolean = { true }
    private var visibleCheckEnabled = false

    @Inject
    lateinit var resourceModel: ResourceModel

    init {
        // Injection happens before anything else in init, so the lateinit fields are set before
        // any method can run.
        CoreApp.baseComponent.inject(this)

        layoutId = R.layout.item_survey_question
        title.set(
            if (question.is_required == true)
                "${question.name} <font color=\"red\">*</font>"
            else
                question.name
        )

        question.public_description?.let {
            description.set(it)
            descriptionVisible.set(true)
        }

        // visible_if is matched in this order: two ") or (" halves that both contain "and" give (A
        // and B) or (C and D), and Kotlin's && binding tighter than || keeps that grouping.
        // Otherwise exactly one " and " gives a conjunction and exactly one " or " gives a
        // disjunction. Anything else is parsed as a single comparison, so expressions with three
        // or more clauses joined by the same connector fall through to that case.
        question.visible_if?.let {
            if (it.isNotEmpty()) {
                visibleCheckEnabled = true
                val expSplitted = it.split(" and ")
                val expSplitted2 = it.split(" or ")
                val expSplitted3 = it.split(") or (")
                predicate = if (expSplitted3.size == 2 && expSplitted3.get(0).contains("and")
                    && expSplitted3.get(1).contains("and")
                ) {
                    { answers: Map<String, Any?> ->
                        generatePredicate(
                            expSplitted3.get(
                                0
                            ).replace("( ", "").split("and").get(0)
                        )(answers) &&
                                generatePredicate(
                                    expSplitted3.get(0)
                                        .replace("( ", "").split("and").get(1)
                                )(
                                    answers
                                ) ||
                                generatePredicate(
                                    expSplitted3.get(1)
                                        .replace("( ", "").split("and").get(0)
                                )(answers) &&
                                generatePredicate(
                                    expSplitted3.get(1)
                                        .replace("( ", "").split("and").get(1)
                                )(
                                    answers
                                )
                    }
                } else if (expSplitted.size == 2) {
                    { answers: Map<String, Any?> ->
                        generatePredicate(expSplitted.get(0))(answers) && generatePredicate(
                            expSplitted.get(
                                1
                            )
                        )(answers)
                    }
                } else if (expSplitted2.size == 2) {
                    { answers: Map<String, Any?> ->
                        generatePredicate(expSplitted2.get(0))(answers) || generatePredicate(
                            expSplitted2.get(1)
                        )(answers)
                    }
                } else generatePredicate(it)
                // A conditional question starts hidden until answerDictionaryHasChanged first
                // evaluates the predicate.
                visible.set(false)
            }
        }

        isRequired.set(question.is_required ?: false)
    }

    private var visibleCheckKey: String? = null
    private var visibleCheckValues: String? = null

    // Expects "key op value" separated by single spaces, after trimming and removing one leading
    // "(". Fewer than three tokens throws while visible_if is being parsed. Only "!=" is told
    // apart, and any other operator acts as an equality test. Matching is a substring test of the
    // answer within the value token. For example, value "yes,maybe" with answer "yes" is true.
    private fun generatePredicate(it: String): (Map<String, Any?>) -> Boolean {
        val expSplitter = it.trim().split(" ")
        val visibleCheckKey = expSplitter.get(0).removePrefix("(")
        val visibleCheckCondition = expSplitter.get(1)
        val visibleCheckValues = expSplitter.get(2)

        return { answers: Map<String, Any?> ->
            when (visibleCheckCondition == "!=") {
                true -> {
                    when {
                        answers.containsKey(visibleCheckKey) -> {
                            when {
                                answers.getValue(visibleCheckKey) is String -> {
                                    !visibleCheckValues.contains(answers.getValue(visibleCheckKey) as String)
                                }
                                (answers.getValue(visibleCheckKey) is List<*>) -> {
                                    // A list answer matches if any element occurs in the value
                                    // token. For example, ["a","c"] against "a,b" matches, so "!="
                                    // gives false.
                                    !(answers.getValue(visibleCheckKey) as List<String>).map {
                                        visibleCheckValues.contains(
                                            it
                                        )
                                    }.fold(false) { acc, b -> acc || b }
                                }
                                else -> {
                                    // A key present with a null or other non-string value counts
                                    // as visible for either operator.
                                    true
                                }
                            }
                        }
                        else -> {
                            // An absent key hides the question whichever operator is used.
                            false
                        }
                    }
                }
                else -> {
                    when {
                        answers.containsKey(visibleCheckKey) -> {
                            when {
                                answers.getValue(visibleCheckKey) is String -> {
                                    visibleCheckValues.contains(answers.getValue(visibleCheckKey) as String)
                                }
                                (answers.getValue(visibleCheckKey) is List<*>) -> {
                                    (answers.getValue(visibleCheckKey) as List<String>).map {
                                        visibleCheckValues.contains(
                                            it
                                        )
                                    }.fold(false) { acc, b -> acc || b }
                                }
                                else -> {
                                    true
                                }
                            }
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }

    interface QuestionInteractor {
        fun startDatePicker(
            resulthandler: DatePickerDialog.OnDateSetListener,
            date: DateTime? = null
        )

        fun addComment(key: String, value: Map<String, String>)

        fun removeComment(key: String)

        fun removeAnswer(key: String)

        fun onAnswerHasChanged(key: String, value: Any?)
    }

    // Expects the full current answers map each time, since visibility is recomputed from scratch.
    fun answerDictionaryHasChanged(answers: Map<String, Any?>) {
        if (visibleCheckEnabled) {
            visible.set(predicate(answers))
        }

        // filter_choices_by_answer names the answer key that drives filtering. Only String answers
        // are forwarded, and list or other values are ignored.
        question.filter_choices_by_answer?.let {
            if (answers.containsKey(it)) {
                when (answers[it]) {
                    is String -> {
                        filterChoices(answers[it] as String)
                    }
                }
            }
        }
    }

    // Does nothing here; subclasses that have choices override it.
    open fun filterChoices(any: String) {

    }

    fun isValid(answers: Map<String, Any?>): Pair<Int, String?> {
        return checkQuestionValid(answers)
    }

    // The base question always reports VALID with no message.
    protected open fun checkQuestionValid(answers: Map<String, Any?>): Pair<Int, String?> {
        return Pair(VALID, null)
    }

    // Required questions only check that their code is present as a key, so a key mapped to null
    // still passes.
    open fun isRequiredValid(answers: Map<String, Any?>): Boolean {
        return when (question.is_required ?: false) {
            true -> {
                answers.containsKey(question.code)
            }
            else -> true
        }
    }

    open fun setExistingAnswers(
        answers: Map<String, Any?>,
        comments: Map<String, Map<String, String>>
    ) {
        // Captures the text between {{ and }}. Only the first placeholder found is replaced, and
        // later ones stay in the title.
        val pattern = Pattern.compile("\\{\\{([^}]+)\\}\\}")
        val matcher = pattern.matcher(title.get().toString())
        if (matcher.find()) {
            // Group 0 ("{{name}}") and group 1 ("name") both reduce to "name". After the first
            // pass replaces it, the second finds nothing left to change. For example, "Hi
            // {{name}}" with name→"Ann" becomes "Hi Ann". A missing answer inserts "null".
            for (i in 0..matcher.groupCount()) {
                val key = matcher.group(i)
                key?.let {
                    title.set(
                        title.get()
                            ?.replace("{{" + it.removePrefix("{{").removeSuffix("}}") + "}}", answers.get(it.removePrefix("{{").removeSuffix("}}")).toString())
                    )
                }
            }
        }
    }

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    // These codes are the first element of the Pair returned by isValid.
    companion object {
        const val VALID = 1
        const val MIN_TEXT_ERROR = 2
        const val MAX_TEXT_ERROR = 3
        const val MIN_CHECK_ERROR = 4
        const val MAX_CHECK_ERROR = 5
        const val FORMAT_TEXT_ERROR = 6
    }
}
