/*
 * Opens the screen for a tapped push. After injecting dependencies and inflating the layout, it
 * hands the push_url extra to OpenPushViewModel and starts it.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityOpenPushBinding
import com.fenlevio.core.viewmodels.OpenPushViewModel

class OpenPushActivity : BaseActivity() {
    private lateinit var binding: ActivityOpenPushBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreApp.baseComponent.inject(this as BaseActivity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_push)

        viewModel = ViewModelProviders.of(this).get(OpenPushViewModel::class.java).also {
            val bundle = intent.extras
            // Null when there are no extras or no push_url. It is set before onViewCreated so that
            // call sees it.
            it.url = bundle?.getString("push_url")
            it.onViewCreated()
        }
    }
}
