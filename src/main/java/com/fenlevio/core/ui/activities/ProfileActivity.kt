/*
 * Shows the user profile, optionally in a mode that only offers profile deletion. The mode flag
 * from the intent goes through ProfileViewModelFactory into ProfileViewModel, which also receives
 * the AuthStateManager before being bound. Data is reloaded on every resume, and in deletion-only
 * mode pressing back also opens the main screen.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityProfileBinding
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.viewmodels.ProfileViewModel
import com.fenlevio.core.viewmodels.factories.ProfileViewModelFactory

class ProfileActivity : BaseActivity() {

    lateinit var binding: ActivityProfileBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)

        // Only the string "true", in any letter case, turns the mode on. A missing intent or extra
        // leaves it off.
        val showDeleteProfileOnly = intent?.getStringExtra("showDeleteProfileOnly")?.toBoolean() ?: false

        viewModel = ViewModelProviders.of(this, ProfileViewModelFactory(showDeleteProfileOnly))
            .get(ProfileViewModel::class.java)
        viewModel?.let {
            val model = it as ProfileViewModel
            model.authStateManager = AuthStateManager.getInstance(this)
            binding.vm = model
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(resourceModel.getStringResById(R.string.profile_navbar_title))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the profile is fetched again after returning from another
        // screen.
        binding.vm?.getData()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // when opened only for profile deletion, go on to the main screen
        val showDeleteProfileOnly = intent?.getStringExtra("showDeleteProfileOnly")

        // Uses the same case-insensitive "true" rule as in onCreate.
        if (showDeleteProfileOnly != null && showDeleteProfileOnly.toBoolean()) {
            navigateAndCloseCurrentActivity("talkonline://screen/main_screen", mapOf())
        }
    }
}
