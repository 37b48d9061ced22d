/*
 * Screen that reads a token from its launch extras and hands it to its view model through a
 * factory. It then starts the view model and registers it with setViewModel.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityConfirmEmailBinding
import com.fenlevio.core.viewmodels.ConfirmEmailViewModel
import com.fenlevio.core.viewmodels.factories.ConfirmEmailViewModelFactory

class ConfirmEmailActivity : BaseActivity() {
    companion object {
        const val KEY_CONFIRM_EMAIL_TOKEN = "confirm email token"
    }

    private lateinit var binding : ActivityConfirmEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_email)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_confirm_email)

        // If the extras bundle or this key is missing, the token is null, and null is what the
        // factory receives.
        val token = intent?.extras?.getString(KEY_CONFIRM_EMAIL_TOKEN, null)
        val viewModel = ViewModelProviders.of(
            this, ConfirmEmailViewModelFactory(token)
        ).get(ConfirmEmailViewModel::class.java)
        // ViewModelProviders returns the retained instance after a configuration change, so
        // onViewCreated runs again on each recreate.
        viewModel.onViewCreated()
        setViewModel(viewModel)
    }
}
