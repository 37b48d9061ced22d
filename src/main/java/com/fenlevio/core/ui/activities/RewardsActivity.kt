/*
 * Shows the rewards screen. onCreate injects dependencies, inflates the layout and starts the view
 * model through onViewCreated. It then stores the view model in the inherited property, but never
 * assigns it to the binding as the other screens do.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityRewardsBinding
import com.fenlevio.core.viewmodels.RewardsViewModel

class RewardsActivity : BaseActivity() {

    private lateinit var binding : ActivityRewardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreApp.baseComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards)

        val viewModel = ViewModelProviders.of(this)[RewardsViewModel::class.java]
        // onViewCreated runs on every onCreate, including re-creation where ViewModelProviders
        // returns the existing instance.
        viewModel.onViewCreated()
        this.viewModel = viewModel
    }
}
