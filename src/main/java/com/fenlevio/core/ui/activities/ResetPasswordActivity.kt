/*
 * Shows the password-reset screen. onCreate binds a ResetPasswordViewModel to the layout.
 * onPostCreate, which runs after the content view exists, shows the up arrow and uses the
 * forgotten-password label, looked up through resourceModel, as the title.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityResetPasswordBinding
import com.fenlevio.core.viewmodels.ResetPasswordViewModel

class ResetPasswordActivity : BaseActivity() {

	private lateinit var binding : ActivityResetPasswordBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
		viewModel = ViewModelProviders.of(this)[ResetPasswordViewModel::class.java]
		viewModel?.let {
			binding.vm = it as ResetPasswordViewModel
		}
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		setToolbarTitle(resourceModel.getStringResById(R.string.login_button_password_forgotten))
	}
}
