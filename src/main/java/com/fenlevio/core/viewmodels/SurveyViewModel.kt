/*
 * Runs a native survey page by page. On creation it zips the survey definition with any saved
 * answers, fills the answers and comments maps, sorts the pages and shows the first one. Each
 * page's questions become item view models, built once and cached in pageItems, which report input
 * through the interactor callbacks. Those callbacks update the maps and make every built item
 * re-check visibility and choices. Moving forward and submitting both require the current page to
 * validate, and submit turns the reply or error into one action on frameWorkInteractions.
 */
package com.fenlevio.core.viewmodels

import android.app.DatePickerDialog
import android.content.SharedPreferences
import android.text.Html
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.datawrapper.SurveySubmitResponseData
import com.fenlevio.core.entity.api.responses.PurchaseProductResponse
import com.fenlevio.core.entity.api.responses.SurveyScenarioResponse
import com.fenlevio.core.entity.domain.ExistingAnswers
import com.fenlevio.core.entity.domain.SurveyPage
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.retrofit.RetrofitException
import com.fenlevio.core.utils.set
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

/**
 * A deferred UI step that the screen runs with its FrameworkInteractor, and each submit request
 * produces exactly one of these.
 */
private typealias Action = (FrameworkInteractor) -> Unit

/**
 * Answers a native survey (registration, profile survey, purchase survey or the profile
 * questions) one page at a time. It is the QuestionInteractor of its question items and keeps
 * their answers and comments.
 */
class SurveyViewModel(
    private val surveyUuid: String?,
    private val inviteUuid: String?,
    private val type: SurveyActivity.Type,
    private val productId: String?,
    private val navigateToHome: Boolean,
    // Passed on by profile survey invites; nothing in the app evaluates them yet.
    private val screenoutExpression: String?,
    private val screenoutHeading: String?,
    private val screenoutText: String?,
    private val screenoutActionLabel: String?
) : BaseViewModel(), QuestionItemViewModel.QuestionInteractor {

    /**
     * These are filled by CoreApp.baseComponent.inject at the start of init, so none of them may
     * be read before that call.
     */
    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var surveyModel: SurveyModel
    @Inject
    lateinit var resourceModel: ResourceModel
    @Inject
    lateinit var authentificationModel: AuthenticationModel
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /** The visible questions of the current page. */
    val items: ObservableList<ItemViewModel> = ObservableArrayList()
    /**
     * Starts true. Both branches of the initial load clear it, and submit sets it again until its
     * reply or error arrives.
     */
    val loading = ObservableField(true)
    val submitVisible = ObservableField(false)
    val navigationEnabled = ObservableField(false)
    val previousEnabled = ObservableField(false)
    val nextEnabled = ObservableField(false)
    val surveyTitle = ObservableField("")
    val percentageText = ObservableField("")
    val progessPercentage = ObservableField(0)

    /**
     * Answers keyed by question code. onAnswerHasChanged removes a key instead of storing null or
     * an empty string.
     */
    private val answers: MutableMap<String, Any> = mutableMapOf()
    /**
     * Comment maps per key as the items give them, and only the PROFILE submit sends them.
     */
    private val comments: MutableMap<String, Map<String, String>> = mutableMapOf()
    private var title = ""
    private var pages: List<SurveyPage> = listOf()
    // Each page's items are built the first time it is shown and kept, so their input stays.
    private val pageItems: MutableMap<Int, List<QuestionItemViewModel>> = mutableMapOf()
    private var currentPage = 0

    init {
        CoreApp.baseComponent.inject(this)

        // Profile questions come from their own call, and every other type loads the survey by its
        // UUID.
        val survey = if (type == SurveyActivity.Type.PROFILE_QUESTION) surveyModel.getProfileQuestions()
        else surveyModel.getSurvey(surveyUuid ?: "")
        // Only PROFILE (by invite) and PURCHASE (by product) have saved answers, and other types
        // get empty maps so the zip still receives a value.
        val existingAnswers = when (type) {
            SurveyActivity.Type.PROFILE -> surveyModel.getProfileSurveyExistingAnswers(inviteUuid ?: "")
            SurveyActivity.Type.PURCHASE -> surveyModel.getSurveyExistingAnswers(productId ?: "")
            else -> Observable.just(ExistingAnswers(mapOf(), mapOf()))
        }

        // zip waits for both requests and pairs the results, so pages are built only after the
        // saved answers are in the maps. If either request fails, the error branch runs.
        compositeDisposable.add(Observable.zip(survey, existingAnswers, BiFunction { s: SurveyScenarioResponse, e: ExistingAnswers -> s to e })
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ (response, existing) ->
                answers.putAll(existing.answers)
                comments.putAll(existing.comments)
                title = response.title ?: ""
                pages = response.pages.map { SurveyPage(it) }.sortedBy { it.sequence }
                loading.set(false)
                navigationEnabled.set(true)
                if (title.isNotEmpty()) frameWorkInteractions.onNext { it.setToolbarTitle(title) }
                // When the response has no pages, showPage returns at once and nothing is shown.
                showPage(0)
            }, {
                logError(it)
                loading.set(false)
                frameWorkInteractions.onNext(SubmitOtherGeneralErrorAction(this))
            }))
    }

    fun navigateBack() {
        // Going back skips validation, so unfinished input does not block it.
        if (currentPage > 0) showPage(currentPage - 1)
    }

    fun navigateForward() {
        // Validation runs before the bounds check, so on the last page it can still emit an alert
        // even though no page follows.
        if (isPageValid() && currentPage < pages.size - 1) showPage(currentPage + 1)
    }

    fun submit() {
        if (!isPageValid()) return
        loading.set(true)
        navigationEnabled.set(false)

        // The when covers every SurveyActivity.Type without an else, so a new type will not
        // compile until it gets a branch here and in submitErrorAction.
        val request: Observable<Action> = when (type) {
            SurveyActivity.Type.REGISTER -> surveyModel.submitRegisterSurvey(surveyUuid ?: "", answers).map<Action> {
                // A reply carrying an error goes through registerErrorAction, and a reply without
                // one counts as success.
                it.error?.let { error -> registerErrorAction(SurveySubmitResponseData(null, error)) } ?: SubmitRegisterSuccessAction(this)
            }
            SurveyActivity.Type.PROFILE -> surveyModel.submitSurvey(inviteUuid ?: "", answers, comments).map<Action> {
                if (it.error != null) SubmitOtherErrorAction(it, this) else profileSuccessAction()
            }
            SurveyActivity.Type.PROFILE_QUESTION -> surveyModel.submitProfileQuestions(answers).map<Action> {
                if (it) profileSuccessAction() else SubmitOtherGeneralErrorAction(this)
            }
            SurveyActivity.Type.PURCHASE -> surveyModel.submitPurchase(answers, productId ?: "").map<Action> {
                if (it) SubmitPurchaseSuccessAction(this) else SubmitPurchaseGeneralErrorAction(this)
            }
        }
        compositeDisposable.add(request
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ action ->
                loading.set(false)
                navigationEnabled.set(true)
                frameWorkInteractions.onNext(action)
            }, {
                logError(it)
                loading.set(false)
                navigationEnabled.set(true)
                // Request failures land here, and submitErrorAction tries to read a typed error
                // body from them.
                frameWorkInteractions.onNext(submitErrorAction(it))
            }))
    }

    /**
     * When no typed body can be read, REGISTER and PURCHASE fall back to their general error
     * actions, while PROFILE and PROFILE_QUESTION do so only for errors that are not
     * RetrofitException.
     */
    private fun submitErrorAction(error: Throwable): Action = when (type) {
        SurveyActivity.Type.REGISTER -> errorBody(error, SurveySubmitResponseData::class.java)
            ?.let { registerErrorAction(it) } ?: SubmitRegisterGeneralErrorAction(this)
        SurveyActivity.Type.PROFILE -> if (error is RetrofitException) SubmitOtherErrorAction(errorBody(error, SurveySubmitResponseData::class.java), this)
        else SubmitProfileErrorAction(this)
        SurveyActivity.Type.PROFILE_QUESTION -> if (error is RetrofitException) SubmitOtherErrorAction(errorBody(error, SurveySubmitResponseData::class.java), this)
        else SubmitOtherGeneralErrorAction(this)
        SurveyActivity.Type.PURCHASE -> errorBody(error, PurchaseProductResponse::class.java)
            ?.let { SubmitPurchaseErrorAction(it, this) } ?: SubmitPurchaseGeneralErrorAction(this)
    }

    /**
     * Gives the detailed action, prefixed with the localized general title and a colon, only when
     * the error list has an entry. A null or empty list gives the general action.
     */
    private fun registerErrorAction(response: SurveySubmitResponseData): Action =
        if (response.error?.errors?.isNotEmpty() == true)
            SubmitRegisterErrorAction(resourceModel.getString("general_error_label_general_title") + ": ", response)
        else SubmitRegisterGeneralErrorAction(this)

    /**
     * navigateToHome picks the confirm action over the plain success action for both profile
     * types.
     */
    private fun profileSuccessAction(): Action = if (navigateToHome) SubmitProfileConfirmAction(this) else SubmitProfileSuccessAction(this)

    /**
     * Returns null for errors that are not RetrofitException and for bodies that cannot be parsed
     * as type, because the exception is swallowed.
     */
    private fun <T> errorBody(error: Throwable, type: Class<T>): T? =
        try {
            (error as? RetrofitException)?.getErrorBodyAs(type)
        } catch (e: Exception) {
            null
        }

    /**
     * Checks the visible questions in order and shows the first failure: a required question
     * without an answer, or an answer its validators reject.
     */
    private fun isPageValid(): Boolean {
        // Only visible items of the current page are checked, in display order, and the first
        // failure stops the loop so one message is shown.
        for (item in items.filterIsInstance<QuestionItemViewModel>()) {
            // The matrix checks ignore is_required, and they throw when the answers they cast are missing.
            if (item.isRequired.get() && !runCatching { item.isRequiredValid(answers) }.getOrDefault(false)) {
                // The alert text is the required-error string, a line break and the question name
                // with its HTML stripped, wrapped in the Ref that SubmitAlertAction takes.
                val alertString = Ref.ObjectRef<String>()
                alertString.element = resourceModel.getStringResById(R.string.survey_error_required) + "\n" +
                    Html.fromHtml(item.question.name, Html.FROM_HTML_MODE_LEGACY).toString().trim()
                frameWorkInteractions.onNext(SubmitAlertAction(alertString))
                return false
            }
            // Validators run only on answered questions, so an unanswered optional question counts
            // as valid.
            val valid = if (answers.containsKey(item.question.code)) item.isValid(answers) else QuestionItemViewModel.VALID to null
            if (valid.first != QuestionItemViewModel.VALID) {
                frameWorkInteractions.onNext(SubmitValidationAction(valid.first to (valid.second ?: "")))
                return false
            }
        }
        return true
    }

    private fun showPage(index: Int) {
        // Out-of-range indexes, including 0 on a survey without pages, change nothing.
        if (index !in pages.indices) return
        currentPage = index
        val page = pages[index]
        val questions = pageItems.getOrPut(index) {
            // A new item reports its still empty input, which must not drop an answer it is about to show.
            val knownAnswers = answers.toMap()
            val knownComments = comments.toMap()
            // putAll afterwards puts back keys the new items removed and overwrites values they
            // reported, while keys that did not exist before stay.
            page.questions.sortedBy { it.sequence }.map { generateItemViewModel(it) }
                .also { answers.putAll(knownAnswers); comments.putAll(knownComments) }
        }
        // Run again on every visit, so titles and repeated rows pick up answers from earlier pages.
        questions.forEach { it.setExistingAnswers(answers, comments) }
        // Each item then re-evaluates visible_if and its choices against the full answers map
        // before the visible ones go on screen.
        questions.forEach { it.answerDictionaryHasChanged(answers) }
        items.set(questions.filter { it.visible.get() })

        surveyTitle.set(page.title.ifEmpty { title })
        // Integer division: with 3 pages, index 0 gives 33, index 1 gives 66 and index 2 gives
        // 100.
        progessPercentage.set((index + 1) * 100 / pages.size)
        percentageText.set("${progessPercentage.get()} %")
        previousEnabled.set(index > 0)
        nextEnabled.set(index < pages.size - 1)
        submitVisible.set(index == pages.size - 1)
    }

    /**
     * Same mapping as DynamicItemViewModel, plus repeated groups and HTML blocks.
     */
    private fun generateItemViewModel(question: SurveyQuestion): QuestionItemViewModel =
        when (question.type) {
            "matrix" -> MatrixQuestionItemViewModel(question, this)
            "matrixdynamic" -> MatrixDynamicItemViewModel(question, this)
            "dropdown" -> DropdownQuestionItemViewModel(question, this)
            "radiogroup" -> if (question.mobile_type == "dropdown") DropdownQuestionItemViewModel(question, this)
            else RadioGroupQuestionItemViewModel(question, this)
            "checkbox" -> CheckBoxQuestionItemViewModel(question, this)
            "html" -> HtmlItemViewModel(question, this)
            "text" -> when (question.input_type) {
                "date" -> DateQuestionItemViewModel(question, this)
                "password" -> PasswordQuestionItemViewModel(question, this)
                "number" -> NumberQuestionItemViewModel(question, this)
                else -> TextQuestionItemViewModel(question, this)
            }
            else -> TextQuestionItemViewModel(question, this)
        }

    /**
     * Every built item re-evaluates visible_if and filtered choices; the page list follows the
     * current page's visibility.
     */
    private fun answersHaveChanged() {
        pageItems.values.flatten().forEach { it.answerDictionaryHasChanged(answers) }
        // items is replaced only when the visible list differs from it, so a change that alters no
        // visibility leaves the bound list alone.
        pageItems[currentPage]?.filter { it.visible.get() }?.let { if (it != items) items.set(it) }
    }

    override fun startDatePicker(resulthandler: DatePickerDialog.OnDateSetListener, date: DateTime?) {
        frameWorkInteractions.onNext(StartDatePickerAction(resulthandler, date))
    }

    override fun addComment(key: String, value: Map<String, String>) {
        comments[key] = value
    }

    override fun removeComment(key: String) {
        comments.remove(key)
    }

    override fun removeAnswer(key: String) {
        answers.remove(key)
        answersHaveChanged()
    }

    override fun onAnswerHasChanged(key: String, value: Any?) {
        // An empty string is what an untouched date or radio field reports; it is no answer.
        if (value == null || value == "") answers.remove(key) else answers[key] = value
        // Repeated groups build their rows from the answer that counts them, also on the same page.
        if ((value as? String)?.toIntOrNull() != null)
            // Only a String that parses as an Int, for example "3", reaches this refresh. Items
            // counted by this key rebuild their rows before visibility is re-checked.
            pageItems.values.flatten().filter { it.question.row_count_from_answer == key }.forEach { it.setExistingAnswers(answers, comments) }
        answersHaveChanged()
    }
}
