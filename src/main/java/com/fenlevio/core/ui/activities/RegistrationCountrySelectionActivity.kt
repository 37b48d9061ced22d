/*
 * Lets the user pick a country panel from a radio group and then routes them on to registration.
 * onCreate injects the schedulers, copies string flags from the intent onto the view model, and
 * loads the panels off the main thread. bindRadioGroup then builds one radio button per panel and
 * stores the Panel in its tag. The Next handler reads that tag back. In net-id mode it passes the
 * panel to the view model. Otherwise it saves the panel, applies its locale, opens a registration
 * web view or survey, and finishes.
 */
package com.fenlevio.core.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityRegistrationCountrySelectionBinding
import com.fenlevio.core.entity.domain.Panel
import com.fenlevio.core.viewmodels.RegistrationCountrySelectionViewModel
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class RegistrationCountrySelectionActivity : BaseActivity() {
    /**
     * onPostCreate runs after onCreate has set the content view, so the toolbar exists; the title
     * is cleared and the up arrow shown.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbarTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Both schedulers are filled by baseComponent.inject at the start of onCreate, which must
     * happen before the country data subscription uses them.
     */
    @Inject
    @Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    private lateinit var binding : ActivityRegistrationCountrySelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreApp.baseComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_country_selection)

        Timber.i("onCreate: " + intent.dataString)
        // Each flag arrives as a string extra; toBoolean is true only for "true" in any case, so
        // "TRUE" gives true, "1" gives false, and a missing extra gives false.
        val netIdCountrySelection = intent.getStringExtra("netIdCountrySelection")?.toBoolean() ?: false
        val navigateToEditProfile = intent.getStringExtra("navigateToEditProfile")?.toBoolean() ?: false
        val navigateToDeleteProfile = intent.getStringExtra("navigateToDeleteProfile")?.toBoolean() ?: false
        val navigateToRewards = intent?.getStringExtra("navigateToRewards")?.toBoolean() ?: false
        val navigateToMyPoints = intent.getStringExtra("navigateToMyPoints")?.toBoolean() ?: false
        val navigateToProfile = intent.getStringExtra("navigateToProfile")?.toBoolean() ?: false

        // ViewModelProviders hands back the same instance after a configuration change, so the
        // flags are copied onto it again on every onCreate.
        val viewModel = ViewModelProviders.of(this)[RegistrationCountrySelectionViewModel::class.java]
        this.viewModel = viewModel

        val baseVm = this.viewModel
        if (baseVm != null) {
            baseVm as RegistrationCountrySelectionViewModel
            baseVm.setNetIdCountrySelection(netIdCountrySelection)
            baseVm.navigateToEditProfile = navigateToEditProfile
            baseVm.navigateToRewards = navigateToRewards
            baseVm.navigateToDeleteProfile = navigateToDeleteProfile
            baseVm.navigateToMyPoints = navigateToMyPoints
            baseVm.navigateToProfile = navigateToProfile
            // binding.vm is read again by the Next handler to save the chosen panel.
            binding.vm = baseVm
        }

        // Loading runs on ioScheduler and results arrive on mainScheduler, so bindRadioGroup can
        // touch views; the pair holds the panel list and an optional preselected panel.
        val countrySelectionObservable = viewModel.getCountrySelectionData()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        countrySelectionObservable
                .subscribe(
                        { bindRadioGroup(it.first, it.second) },
                        {
                            // On failure no buttons are built and only a generic error snackbar is
                            // shown.
                            it.printStackTrace()
                            showErrorSnackbar(R.string.general_error_label_general)
                        })

        binding.btnNext.setOnClickListener {
            val viewModel = this.viewModel as RegistrationCountrySelectionViewModel
            // In net-id mode the view model's onContinueButtonClick decides what follows, and this
            // activity is not finished here.
            if (viewModel.isNetIdCountrySelection()) {
                val selectedRadioButton = binding.radioGroup.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
                // The tag is the Panel stored by bindRadioGroup; if it is not a Panel, the click
                // does nothing.
                val selectedPanel = selectedRadioButton.tag as? Panel ?: return@setOnClickListener
                (this.viewModel as RegistrationCountrySelectionViewModel).onContinueButtonClick(selectedPanel)
            } else {
                // RadioGroup reports -1 when nothing is checked, so the handler stops before any
                // tracking event or navigation.
                if (binding.radioGroup.checkedRadioButtonId == -1) {
                    showErrorSnackbar("SELECTION ERROR!")
                    return@setOnClickListener
                }
                CoreApp.trackingManager?.sendEvent("INITIALIZATION")
                val selectedRadioButton = binding.radioGroup.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
                val selectedPanel = (selectedRadioButton.tag as? Panel) ?: return@setOnClickListener
                val vm = binding.vm
                vm?.saveLocalePanel(selectedPanel)

                // setUserLang and changeLanguage run before splash_label is read, so the lookup
                // sees the new language code; a panel without a locale code skips all three.
                selectedPanel.locale?.code?.let { code ->
                    Timber.i("User Locale Code: $code")
                    resourceModel.setUserLang(code)
                    changeLanguage(code)
                    sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                }
                selectedPanel.locale?.code_iso639_1?.let { iso ->
                    Timber.i("User ISO Locale Code: $iso")
                    resourceModel.setUserIso(iso)
                }
                // A non-empty registration URL opens the web view; a null or empty one falls back
                // to the survey screen keyed by defaultRegistrationSurveyUuid.
                val url = selectedPanel.defaultRegistrationSurveyUrl
                if (url != null && url.isNotEmpty()) {
                    // The app flags are appended after any query the URL already has.
                    val builder = Uri.parse(url).buildUpon()
                            .appendQueryParameter("isApp", "1")
                            .appendQueryParameter("as", "18")
                            .appendQueryParameter("m_device", "mobile")
                            .appendQueryParameter("m_medium", "android")
                    // The source and device id are added only when a tracking manager exists and
                    // reports that it is implemented.
                    if (CoreApp.trackingManager?.isImplemented() == true) {
                        builder.appendQueryParameter("m_source", "mobile")
                        builder.appendQueryParameter("m_kochava_device_id", CoreApp.trackingManager?.fetchDeviceId())
                    }
                    val uri = builder.build()
                    navigate("talkonline://screen/web_view_screen",
                    mapOf(Pair("url", uri.toString()), Pair("type", "registration")))
                } else {
                    navigate("talkonline://screen/survey_screen", mapOf(Pair("survey_uuid",  selectedPanel.defaultRegistrationSurveyUuid), Pair("survey_type", SurveyActivity.Type.REGISTER.toString())))
                }

                // finish removes this screen from the back stack, so Back from registration does
                // not return to country selection.
                finish()
            }
        }
    }

    /**
     * Matching uses panel names, so a preselected panel is found even when it is a different
     * object; a null preselection leaves every button unchecked and the button state as it was. A
     * match marks the Next button active. The change listener is attached only after the loop, so
     * it reacts only to later checks, and any check activates the button; none deactivates it.
     */
    private fun bindRadioGroup(countryPanels: List<Panel>, preselectedPanel: Panel?) {
        val layoutInflater = LayoutInflater.from(this)
        countryPanels.forEach { panel ->
            val radioButton = layoutInflater.inflate(R.layout.item_radio_button, null) as RadioButton
            radioButton.text = panel.public_country_name
            radioButton.tag = panel

            binding.radioGroup.addView(radioButton)
            radioButton.isChecked = panel.name == preselectedPanel?.name

            if (panel.name == preselectedPanel?.name) {
                val baseViewModel = viewModel as RegistrationCountrySelectionViewModel
                baseViewModel.isButtonActive.set(true)
            }
        }

        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            val baseViewModel = viewModel as RegistrationCountrySelectionViewModel
            baseViewModel.isButtonActive.set(true)
        }
    }
}
