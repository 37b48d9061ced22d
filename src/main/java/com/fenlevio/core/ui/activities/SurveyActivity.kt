/*
 * Hosts a survey whose identity, type and screen-out settings arrive as string intent extras.
 * onCreate passes those extras to SurveyViewModelFactory and binds the resulting SurveyViewModel.
 * Back handling is decided by extras too: popToHome sends the user to MainActivity, and a locked
 * survey shows an alert instead of leaving. The toolbar up arrow runs the same back logic, so the
 * same rules apply to it.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivitySurveyBinding
import com.fenlevio.core.viewmodels.SurveyViewModel
import com.fenlevio.core.viewmodels.factories.SurveyViewModelFactory
import timber.log.Timber

class SurveyActivity : BaseActivity() {

    private lateinit var binding: ActivitySurveyBinding
    /**
     * When true, onBackPressed shows the lock alert and the screen stays open.
     */
    var locked = false
    var navigateToHome: Boolean = false

    enum class Type {REGISTER, PROFILE, PROFILE_QUESTION, PURCHASE }

    lateinit var surveyType: Type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey)

        Timber.i("onCreate")

        val id = intent.getStringExtra("survey_uuid")
        val inviteUuid = intent.getStringExtra("survey_invite_uuid")
        // A missing survey_type, or one that doesn't exactly match a constant name ("register"
        // fails, "REGISTER" works), makes valueOf throw IllegalArgumentException.
        surveyType = Type.valueOf(intent.getStringExtra("survey_type") ?: "")
        // String.toBoolean is true only for "true" in any letter case, so a value such as "yes"
        // counts as false.
        locked = intent.getStringExtra("survey_locked")?.toBoolean() ?: false
        navigateToHome = intent.getStringExtra("navigateToHome")?.toBoolean() ?: false
        val screenoutExpression = intent.getStringExtra("screenout_expression")
        val screenoutHeading = intent.getStringExtra("screenout_heading")
        val screenoutText = intent.getStringExtra("screenout_text")
        val screenoutActionLabel = intent.getStringExtra("screenout_action_label")
        val productId = intent.getStringExtra("product_id")

        // The factory only takes effect when the provider first creates the view model. On later
        // lookups the existing instance is returned, and these arguments are not used again.
        val factory = SurveyViewModelFactory(id, inviteUuid, surveyType, productId, navigateToHome, screenoutExpression, screenoutHeading, screenoutText, screenoutActionLabel)
        setViewModel(ViewModelProviders.of(this, factory).get(SurveyViewModel::class.java))
        getViewModel()?.also {
            binding.vm = it as SurveyViewModel
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The up arrow appears only for PROFILE_QUESTION surveys, which also means
        // android.R.id.home is handled only for them.
        if (surveyType == Type.PROFILE_QUESTION) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        val extraPopToHome = intent.extras?.getString("popToHome")

        // The comparison is exact, so "True" does not match. When it matches, MainActivity opens
        // and this screen finishes even if the survey is locked.
        if (extraPopToHome == "true") {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            if (locked) {
                showAlertDialog(
                    getResourceModel().getStringResById(R.string.survey_lock_alert_title),
                    getResourceModel().getStringResById(R.string.survey_lock_alert_message)
                )
            } else {
                super.onBackPressed()
            }
        }
    }
}
