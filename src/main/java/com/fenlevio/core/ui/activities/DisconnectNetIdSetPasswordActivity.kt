/*
 * Screen that obtains its view model and binds it to the layout. It then sets an auth state
 * manager and a provider panelist id from the intent on the view model. After creation it adds an
 * up button and a toolbar title from the resource model.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityDisconnectNetIdSetPasswordBinding
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel

class DisconnectNetIdSetPasswordActivity: BaseActivity() {

    private lateinit var binding: ActivityDisconnectNetIdSetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_disconnect_net_id_set_password)

        setViewModel(ViewModelProviders.of(this)
            .get(DisconnectNetIdSetPasswordViewModel::class.java))

        (getViewModel() as DisconnectNetIdSetPasswordViewModel).let { viewModel ->
            binding.vm = viewModel
            // These fields are set again on every onCreate, so a retained view model gets a
            // manager fetched for the new activity.
            viewModel.authStateManager = AuthStateManager.getInstance(this)
            // Reads the same extra key as DisconnectNetIdActivity. If the intent lacks it, the id
            // is null.
            viewModel.providerPanelistId = intent?.getStringExtra("provider panelist id")
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(getResourceModel().getString("disconnect_netid_navbar_title"))
    }
}
