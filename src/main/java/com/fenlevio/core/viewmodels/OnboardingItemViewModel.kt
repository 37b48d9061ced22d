/*
 * Holds one onboarding page: index, a description joined from number and descRes with one space,
 * an image resource, and button visibility. A button click stores that the first start is over and
 * asks the listener to open the login screen with the clear-task flag.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import javax.inject.Inject

class OnboardingItemViewModel(index: Int,
                              number: String,
                              descRes: String,
                              image: Int,
                              buttonVisible: Boolean = false,
                              val performedListener: OnboardingViewModel.PerformNavigateListener) : ItemViewModel() {
    @Inject lateinit var sharedPrefs: SharedPreferences

    val indexValue = ObservableField(index.toString())
    val description = ObservableField("$number $descRes")
    val imageRes = ObservableField(image)
    val buttonVisible = ObservableField(buttonVisible)

    init {
        // Injection fills sharedPrefs, which onButtonClicked needs.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_onboarding
    }
    
    fun onButtonClicked() {
        // apply() writes in the background, so navigation does not wait for the write.
        sharedPrefs.edit().putBoolean("first_start", false).apply()

        // The flag's Int value is passed as a string because the navigation map holds strings.
        val map = mapOf(
                Pair("extra_flags", Intent.FLAG_ACTIVITY_CLEAR_TASK.toString())
        )
        performedListener.performNav("talkonline://screen/login_screen", map)
    }
    
}
