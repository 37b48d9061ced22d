/*
 * Hosts the step where a password-reset code is entered. It passes the verification token from the
 * intent to PasswordResetCodeViewModel, binds the view model to the layout, and forwards
 * code-input changes and Continue taps to it. onPostCreate then shows the back arrow and the
 * forgotten-password title.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityPasswordResetCodeBinding
import com.fenlevio.core.viewmodels.PasswordResetCodeViewModel

class PasswordResetCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityPasswordResetCodeBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_reset_code)

        viewModel = ViewModelProviders.of(this).get(PasswordResetCodeViewModel::class.java)
        viewModel?.let {
            val model = it as PasswordResetCodeViewModel
            // A missing verification_code_token becomes an empty string, so the token is never
            // null.
            model.token = intent.getStringExtra("verification_code_token") ?: ""
            binding.vm = model

            // Every change of the code input is passed straight to the view model.
            binding.codeInputView.setOnChangeListener {
                (viewModel as PasswordResetCodeViewModel).codeInputViewChange(it)
            }

            binding.continueButton.setOnClickListener {
                (viewModel as PasswordResetCodeViewModel).onContinueButtonClick()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(resourceModel.getStringResById(R.string.login_button_password_forgotten))
    }
}
