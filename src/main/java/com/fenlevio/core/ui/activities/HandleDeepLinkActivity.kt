/*
 * Injects dependencies through CoreApp.baseComponent, inflates the deep-link layout with data
 * binding, then gets HandleDeepLinkViewModel, calls its onViewCreated and stores it in the
 * inherited viewModel property.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityHandleDeepLinkBinding
import com.fenlevio.core.viewmodels.HandleDeepLinkViewModel

class HandleDeepLinkActivity : BaseActivity() {

    private lateinit var binding : ActivityHandleDeepLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreApp.baseComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_handle_deep_link)

        // The provider keeps the same view model across configuration changes, so onViewCreated
        // runs again on each recreation.
        val viewModel = ViewModelProviders
            .of(this)
            .get(HandleDeepLinkViewModel::class.java)

        viewModel.onViewCreated()

        this.viewModel = viewModel
    }

}
