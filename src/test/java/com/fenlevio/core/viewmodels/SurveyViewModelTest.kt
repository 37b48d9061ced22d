package com.fenlevio.core.viewmodels

import android.app.DatePickerDialog
import android.os.Looper
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.fenlevio.AppHost
import com.fenlevio.core.di.AndroidModule
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.ui.adapters.MatrixQuestionRecyclerViewAdapter
import com.fenlevio.core.utils.BindingUtils
import com.fenlevio.core.viewmodels.QuestionItemViewModel.Companion.FORMAT_TEXT_ERROR
import com.fenlevio.core.viewmodels.QuestionItemViewModel.Companion.MAX_CHECK_ERROR
import com.fenlevio.core.viewmodels.QuestionItemViewModel.Companion.MAX_TEXT_ERROR
import com.fenlevio.core.viewmodels.QuestionItemViewModel.Companion.MIN_CHECK_ERROR
import com.fenlevio.core.viewmodels.QuestionItemViewModel.Companion.MIN_TEXT_ERROR
import com.fenlevio.core.viewmodels.QuestionItemViewModel.Companion.VALID
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.fenlevio.core.entity.api.SurveyQuestion as ApiSurveyQuestion

/** The rules a survey page and its questions check before it moves on or submits. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SurveyViewModelTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** What the survey asked its screen to show (alerts, snackbars, titles), in order. */
    private val shown = mutableListOf<String>()
    private val screen = Proxy.newProxyInstance(FrameworkInteractor::class.java.classLoader, arrayOf(FrameworkInteractor::class.java)) { _, _, args ->
        args?.filterIsInstance<String>()?.let { shown += it }
        null
    } as FrameworkInteractor

    /** Runs the main looper until the condition holds (no screen is open here). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out; shown: $shown" }
            Thread.sleep(20)
        }
    }

    /** A survey from the seed, loaded as the screen would (the registration type needs no login). */
    private fun survey(uuid: String) =
        SurveyViewModel(uuid, null, SurveyActivity.Type.REGISTER, null, false, null, null, null, null).also { vm ->
            vm.frameWorkInteractions.subscribe { it.invoke(screen) }
            waitFor { vm.items.isNotEmpty() }
        }

    private fun SurveyViewModel.codes() = items.map { (it as QuestionItemViewModel).question.code }

    @Suppress("UNCHECKED_CAST")
    private fun <T> SurveyViewModel.item(code: String) = items.first { (it as QuestionItemViewModel).question.code == code } as T

    private val answers = mutableMapOf<String, Any?>()
    private val interactor = object : QuestionItemViewModel.QuestionInteractor {
        override fun startDatePicker(resulthandler: DatePickerDialog.OnDateSetListener, date: DateTime?) {}
        override fun addComment(key: String, value: Map<String, String>) {}
        override fun removeComment(key: String) {}
        override fun removeAnswer(key: String) { answers.remove(key) }
        override fun onAnswerHasChanged(key: String, value: Any?) { answers[key] = value }
    }

    /** A question parsed from the API's JSON with the app's Moshi. */
    private fun question(type: String, more: String) = SurveyQuestion(AndroidModule().provideMoshi().adapter(ApiSurveyQuestion::class.java)
        .fromJson("""{"code":"q","sequence":1,"name":"Q","type":"$type","visible":1,$more}""")!!)

    @Test
    fun answersChangeWhichQuestionsShowAndHowManyRowsRepeat() {
        val vm = survey("prof-household")
        assertEquals(listOf("household_intro", "household_size", "children"), vm.codes())

        vm.item<RadioGroupQuestionItemViewModel>("children").setSelected("yes")
        assertEquals(listOf("household_intro", "household_size", "children", "children_count", "children_ages"), vm.codes())
        vm.item<NumberQuestionItemViewModel>("children_count").text.set("2")
        assertEquals(2, vm.item<MatrixDynamicItemViewModel>("children_ages").items.size)

        vm.item<RadioGroupQuestionItemViewModel>("children").setSelected("no")
        assertEquals(listOf("household_intro", "household_size", "children"), vm.codes())
    }

    @Test
    fun aPageStopsAtItsFirstUnansweredOrInvalidQuestion() {
        val vm = survey("prof-household")
        vm.navigateForward()
        assertEquals("Please answer this question:\nWie viele Personen leben in deinem Haushalt?", shown.last())
        vm.item<NumberQuestionItemViewModel>("household_size").text.set("20")
        vm.navigateForward()
        assertEquals("Please enter at most 12.", shown.last())

        vm.item<NumberQuestionItemViewModel>("household_size").text.set("3")
        vm.item<RadioGroupQuestionItemViewModel>("children").setSelected("yes")
        vm.item<NumberQuestionItemViewModel>("children_count").text.set("2")
        val rows = vm.item<MatrixDynamicItemViewModel>("children_ages").items.map { (it as DynamicItemViewModel).items }
        (rows[0][0] as NumberQuestionItemViewModel).text.set("4")
        vm.navigateForward()
        assertEquals("Please answer this question:\nAngaben zu den Kindern", shown.last())
        (rows[1][0] as NumberQuestionItemViewModel).text.set("7")
        vm.navigateForward()
        assertEquals("Medien", vm.surveyTitle.get())

        val matrix = vm.item<MatrixQuestionItemViewModel>("media_usage")
        matrix.questionListener.onAnswerHasChanged("media_usage", mutableMapOf("tv" to "daily", "radio" to "never"))
        vm.submit()
        assertEquals("Please answer this question:\nWie oft nutzt du ...", shown.last())
        matrix.questionListener.onAnswerHasChanged("media_usage", mutableMapOf("tv" to "daily", "radio" to "never", "internet" to "daily"))
        vm.submit()
        assertEquals("Please answer this question:\nWofür interessierst du dich? (max. 3)", shown.last())
    }

    @Test
    fun registrationWithATakenAddressShowsTheBackendsMessage() {
        val vm = survey("reg-de-2024")
        vm.item<TextQuestionItemViewModel>("email").text.set("anna@example.com")
        Thread.sleep(300) // the password item subscribes to its two fields on the io scheduler
        vm.item<PasswordQuestionItemViewModel>("password").apply { pwd.set("Geheim123!"); pwdConfirmation.set("Geheim123!") }
        waitFor { vm.navigateForward(); vm.surveyTitle.get() == "Über dich" }
        vm.item<TextQuestionItemViewModel>("firstname").text.set("Anna")
        vm.item<RadioGroupQuestionItemViewModel>("gender").setSelected("f")
        vm.item<DateQuestionItemViewModel>("birthday").date.set("1990-05-17")
        vm.item<CheckBoxQuestionItemViewModel>("terms").setSelected("accepted", false)
        vm.submit()
        waitFor { shown.last().endsWith(": This e-mail address is already registered.") }
    }

    @Test
    fun textAndNumberAnswersMeetTheirValidators() {
        val text = TextQuestionItemViewModel(question("text", """"validators":"min:2|max:5|regex:/^[a-z]+$/""""), interactor)
        assertEquals(listOf(MIN_TEXT_ERROR, MAX_TEXT_ERROR, FORMAT_TEXT_ERROR, VALID),
            listOf("a", "abcdef", "ab1", "abc").map { text.text.set(it); text.isValid(answers).first })
        text.text.set("  abc ")
        assertEquals("abc", answers["q"])

        val number = NumberQuestionItemViewModel(question("text", """"input_type":"number","validators":"min:1|max:99999|regex:/^[0-9]{4,5}$/""""), interactor)
        assertEquals(listOf(MIN_TEXT_ERROR, MAX_TEXT_ERROR, FORMAT_TEXT_ERROR, FORMAT_TEXT_ERROR, VALID),
            listOf("0", "100000", "123", "1.5", "8033").map { number.text.set(it); number.isValid(answers).first })
    }

    @Test
    fun checkboxesCountTheirChoicesAndKeepExclusiveOnesAlone() {
        val vm = CheckBoxQuestionItemViewModel(question("checkbox", """"validators":"min:2|max:3",
            "choices":[{"sport":"Sport"},{"travel":"Reisen"},{"tech":"Technik"},{"cooking":"Kochen"},{"none":"Nichts davon"}]"""), interactor)
        val view = LinearLayout(host.app)
        BindingUtils.bindCheckBoxItems(view, vm)
        val boxes = (0 until view.childCount).map { view.getChildAt(it) as CheckBox }.associateBy { it.text.toString() }

        boxes.getValue("Sport").performClick()
        assertEquals(MIN_CHECK_ERROR to "Please select at least 2 answers.", vm.isValid(answers))
        boxes.getValue("Reisen").performClick()
        boxes.getValue("Technik").performClick()
        assertEquals(VALID, vm.isValid(answers).first)
        boxes.getValue("Kochen").performClick()
        assertEquals(MAX_CHECK_ERROR to "Please select at most 3 answers.", vm.isValid(answers))

        boxes.getValue("Nichts davon").performClick()
        assertEquals(listOf("none"), answers["q"])
        assertEquals(listOf("Nichts davon"), boxes.values.filter { it.isChecked }.map { it.text.toString() })
        boxes.getValue("Sport").performClick()
        assertEquals(listOf("sport"), answers["q"])
        assertEquals(listOf("Sport"), boxes.values.filter { it.isChecked }.map { it.text.toString() })

        // A stored answer ticks its own choices only, not one whose key it contains.
        val stored = CheckBoxQuestionItemViewModel(question("checkbox", """"choices":[{"tech":"Technik"},{"biotech":"Biotechnik"}]"""), interactor)
        stored.setExistingAnswers(mapOf("q" to listOf("biotech")), mapOf())
        BindingUtils.bindCheckBoxItems(view, stored)
        assertEquals(listOf("Biotechnik"), (0 until view.childCount).map { view.getChildAt(it) as CheckBox }.filter { it.isChecked }.map { it.text.toString() })
    }

    @Test
    fun aReboundMatrixRowReportsNoAnswerOfTheRowBefore() {
        val adapter = MatrixQuestionRecyclerViewAdapter("q", linkedMapOf("tv" to "TV", "radio" to "Radio"), linkedMapOf("daily" to "Täglich", "never" to "Nie"), interactor)
        val reported = mutableListOf<Pair<String, String>>()
        adapter.setOnValueChangeListener { row, column -> reported.add(row to column) }
        val holder = adapter.onCreateViewHolder(FrameLayout(host.app), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.answers = mapOf("radio" to "never")
        adapter.onBindViewHolder(holder, 1)
        assertEquals(emptyList<Pair<String, String>>(), reported)
    }

    @Test
    fun aPasswordCountsOnlyWhenBothEntriesMatch() {
        val vm = PasswordQuestionItemViewModel(question("text", """"input_type":"password","is_required":1,"validators":"min:8|max:64""""), interactor)
        Thread.sleep(300) // it subscribes to its two fields on the io scheduler
        vm.pwd.set("Geheim123!")
        vm.pwdConfirmation.set("Geheim12")
        waitFor { vm.errorTextVisible.get() }
        assertEquals("The passwords do not match.", vm.errorText.get())
        assertFalse(answers.containsKey("q"))

        vm.pwdConfirmation.set("Geheim123!")
        waitFor { answers["q"] == "Geheim123!" }
        assertFalse(vm.errorTextVisible.get())

        vm.pwd.set("kurz")
        vm.pwdConfirmation.set("kurz")
        waitFor { vm.errorText.get() == "Please enter at least 8." }
        assertEquals(MIN_TEXT_ERROR, vm.isValid(answers).first)
    }

    @Test
    fun visibleIfKnowsAndOrAndNotEquals() {
        fun shown(visibleIf: String, vararg given: Pair<String, Any>) =
            QuestionItemViewModel(question("text", """"visible_if":"$visibleIf""""), interactor)
                .apply { answerDictionaryHasChanged(mapOf(*given)) }.visible.get()

        assertTrue(shown("car = yes", "car" to "yes"))
        assertFalse(shown("car = yes"))
        assertTrue(shown("car != [no]", "car" to "yes"))
        assertFalse(shown("car != [no]", "car" to "no"))
        assertTrue(shown("hobby = [sport,tech]", "hobby" to listOf("cooking", "tech")))
        assertFalse(shown("hobby = [sport,tech]", "hobby" to emptyList<String>()))
        assertTrue(shown("a = 1 and b = 2", "a" to "1", "b" to "2"))
        assertFalse(shown("a = 1 and b = 2", "a" to "1", "b" to "3"))
        assertTrue(shown("a = 1 or b = 2", "a" to "3", "b" to "2"))
        assertFalse(shown("a = 1 or b = 2", "a" to "3", "b" to "3"))
        assertTrue(shown("(a = 1 and b = 2) or (c = 3 and d = 4)", "a" to "1", "c" to "3", "d" to "4"))
        assertFalse(shown("(a = 1 and b = 2) or (c = 3 and d = 4)", "a" to "1", "c" to "3"))
    }
}
