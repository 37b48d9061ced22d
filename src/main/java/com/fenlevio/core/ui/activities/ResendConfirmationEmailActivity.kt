/*
 * Shows the resend-confirmation-email screen. onCreate inflates the layout, gets the view model
 * and binds it as vm. onPostCreate then shows the up arrow and a title that resourceModel looks up
 * from a string resource.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityResendConfirmationEmailBinding
import com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel

class ResendConfirmationEmailActivity : BaseActivity() {

    private lateinit var binding : ActivityResendConfirmationEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resend_confirmation_email)
        // The inherited viewModel is assigned just before it is read, so the let block runs and
        // the layout receives the same instance.
        viewModel = ViewModelProviders.of(this)[ResendConfirmationEmailViewModel::class.java]
        viewModel?.let {
            binding.vm = it as ResendConfirmationEmailViewModel
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(resourceModel.getStringResById(R.string.resend_email_nav_bar_title))
    }
}
