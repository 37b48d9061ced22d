/*
 * Screen that builds its view model and gives it an auth state manager and a provider panelist id
 * taken from the intent. It then binds the view model to the layout. After creation it adds an up
 * button and sets a toolbar title from the resource model.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityDisconnectNetIdBinding
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.viewmodels.DisconnectNetIdViewModel

class DisconnectNetIdActivity : BaseActivity() {
    private lateinit var binding : ActivityDisconnectNetIdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_disconnect_net_id)

        setViewModel(ViewModelProviders.of(this).get(DisconnectNetIdViewModel::class.java))
        // With ?.let, a null from getViewModel skips all of this setup and leaves the layout with
        // no view model.
        getViewModel()?.let { viewModel ->
            (viewModel as DisconnectNetIdViewModel).let { disconnectViewModel ->
                disconnectViewModel.authStateManager = AuthStateManager.getInstance(this)
                // The sender must use this exact key. If the extra is missing, the id is null.
                disconnectViewModel.providerPanelistId = intent?.getStringExtra("provider panelist id")

                binding.vm = disconnectViewModel
            }
        }
    }

    /**
     * onPostCreate runs after onStart, once onCreate has finished. If supportActionBar is null, no
     * up button is shown.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(getResourceModel().getString("disconnect_netid_navbar_title"))
    }
}
