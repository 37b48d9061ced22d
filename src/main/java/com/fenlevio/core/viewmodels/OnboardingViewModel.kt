/*
 * Builds a five-step onboarding list of item view models and handles navigation out of onboarding.
 * All items share one listener that forwards a path and params through frameWorkInteractions,
 * after adding at most one navigation flag chosen from this view model's booleans. closeOnboarding
 * records that the first start is over and opens the login screen with the same flag logic. The
 * flags are read when navigation fires, not at construction, so they must be set before an item or
 * closeOnboarding triggers it.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.utils.set
import java.util.ArrayList
import javax.inject.Inject

class OnboardingViewModel : PositionAwareCollectionViewModel() {

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    val backgroundcolor = ObservableField(0)

    var navigateToEditProfile = false
    var navigateToDeleteProfile = false
    var navigateToRewards = false
    var navigateToMyPoints = false
    var navigateToProfile = false

    interface PerformNavigateListener {
        fun performNav(path: String, params: Map<String, String>)
    }

    init {
        // Injection must run first: resourceModel is used below to build the entries, and reading
        // a lateinit property before it is set throws.
        CoreApp.baseComponent.inject(this)
        // One listener instance serves all five items and reads the current flag values at each
        // call.
        val nav = object : PerformNavigateListener {
            override fun performNav(path: String, params: Map<String, String>) {
                frameWorkInteractions.onNext {
                    // Copies params into a new mutable map so putNavigationFlag adds its flag
                    // without touching the caller's map.
                    var navParams = params.toMutableMap()
                    putNavigationFlag(navParams)
                    it.navigateAndCloseCurrentActivity(path, navParams)
                }
            }
        }

        val entries = ArrayList<OnboardingItemViewModel>()

        // The label prefix is formatted with the step number (1 here, 2 to 5 below), and whether a
        // step is skippable comes from its own bool resource.
        entries.add(OnboardingItemViewModel(1,
                String.format(resourceModel.getStringResById(R.string.onboarding_label_prefix), 1),
                resourceModel.getStringResById(R.string.onboarding_label_step1),
                R.drawable.step1,
                resourceModel.getBoolean(R.bool.onboarding_step1_skippable),
                nav))

        entries.add(OnboardingItemViewModel(2,
                String.format(resourceModel.getStringResById(R.string.onboarding_label_prefix), 2),
                resourceModel.getStringResById(R.string.onboarding_label_step2),
                R.drawable.step2,
                resourceModel.getBoolean(R.bool.onboarding_step2_skippable),
                nav))

        entries.add(OnboardingItemViewModel(3,
                String.format(resourceModel.getStringResById(R.string.onboarding_label_prefix), 3),
                resourceModel.getStringResById(R.string.onboarding_label_step3),
                R.drawable.step3,
                resourceModel.getBoolean(R.bool.onboarding_step3_skippable),
                nav))

        entries.add(OnboardingItemViewModel(4,
                String.format(resourceModel.getStringResById(R.string.onboarding_label_prefix), 4),
                resourceModel.getStringResById(R.string.onboarding_label_step4),
                R.drawable.step4,
                resourceModel.getBoolean(R.bool.onboarding_step4_skippable),
                nav))

        entries.add(OnboardingItemViewModel(5,
                String.format(resourceModel.getStringResById(R.string.onboarding_label_prefix), 5),
                resourceModel.getStringResById(R.string.onboarding_label_step5),
                R.drawable.step5,
                resourceModel.getBoolean(R.bool.onboarding_step5_skippable),
                nav))

        // Publishes all five entries in one call rather than adding them one by one.
        items.set(entries)
    }

    fun closeOnboarding() {
        // apply() writes asynchronously, so the navigation below does not wait for the flag to be
        // stored.
        sharedPrefs.edit().putBoolean("first_start", false).apply()

        // The clear-task flag is passed as its decimal string because navigation params are String
        // to String.
        var navParams = mutableMapOf("extra_flags" to Intent.FLAG_ACTIVITY_CLEAR_TASK.toString())
        putNavigationFlag(navParams)

        frameWorkInteractions.onNext {
            it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", navParams)
        }
    }

    /** Edit takes precedence: when several flags are set, only the first in this order is passed on. */
    private fun putNavigationFlag(navParams: MutableMap<String, String>) {
        // Example: with navigateToRewards and navigateToProfile both true, only
        // "navigateToRewards" = "true" is added. With no flag set, the map is left unchanged.
        if (navigateToEditProfile)
            navParams["navigateToEditProfile"] = "true"
        else if (navigateToDeleteProfile)
            navParams["navigateToDeleteProfile"] = "true"
        else if (navigateToRewards)
            navParams["navigateToRewards"] = "true"
        else if (navigateToMyPoints)
            navParams["navigateToMyPoints"] = "true"
        else if (navigateToProfile)
            navParams["navigateToProfile"] = "true"
    }
}
