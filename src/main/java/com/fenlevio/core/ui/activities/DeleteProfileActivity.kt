/*
 * Screen that injects its dependencies and inflates a data-bound layout. It then obtains its view
 * model and binds it to the layout's vm variable.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityDeleteProfileBinding
import com.fenlevio.core.viewmodels.DeleteProfileViewModel

class DeleteProfileActivity : BaseActivity() {
    private lateinit var binding : ActivityDeleteProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout and the view model are created.
        CoreApp.baseComponent.inject(this)

        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_delete_profile)

        setViewModel(ViewModelProviders.of(this).get(DeleteProfileViewModel::class.java))
        val viewModel = getViewModel()
        // The cast relies on getViewModel returning the DeleteProfileViewModel that was just set.
        binding.vm = viewModel as DeleteProfileViewModel
    }

}
