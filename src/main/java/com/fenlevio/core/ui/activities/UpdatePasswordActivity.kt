/*
 * Runs the update-password screen. It binds the layout, then gives UpdatePasswordViewModel the
 * update_password_token from the intent. The continue button is wired to the view model, and the
 * up arrow and title are set after creation.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityUpdatePasswordBinding
import com.fenlevio.core.viewmodels.UpdatePasswordViewModel

class UpdatePasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityUpdatePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password)

        setViewModel(ViewModelProviders.of(this).get(UpdatePasswordViewModel::class.java))

        getViewModel()?.also {viewModel ->
            binding.apply {
                // A missing extra gives an empty token instead of null, so the view model's token
                // is always non-null.
                val token = intent.getStringExtra("update_password_token") ?: ""
                (viewModel as UpdatePasswordViewModel).token = token

                setVm(viewModel)

                // The view model is fetched again on every click rather than captured.
                continueButton.setOnClickListener {
                    (getViewModel() as UpdatePasswordViewModel).onContinueButtonClick()
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The title comes from the same string resource as the login screen's forgotten-password
        // button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(getResourceModel().getStringResById(R.string.login_button_password_forgotten))
    }
}
