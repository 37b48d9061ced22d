/*
 * Screen that injects its dependencies and inflates a data-bound layout. It then obtains its view
 * model, starts it and registers it with setViewModel.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityEditProfileBinding
import com.fenlevio.core.viewmodels.EditProfileViewModel

class EditProfileActivity : BaseActivity() {
    private lateinit var binding : ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreApp.baseComponent.inject(this)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_edit_profile)
        val viewModel = ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
        // This runs on every onCreate, including recreates where ViewModelProviders hands back the
        // retained instance.
        viewModel.onViewCreated()
        setViewModel(viewModel)
    }
}
