/*
 * Shows the profile screen from a data-bound layout backed by a ProfileViewModel, kept in the
 * shared viewModel field so BaseFragment observes its interactions. Before the view is returned
 * the view model receives the AuthStateManager for this context, and data is reloaded on every
 * resume.
 */
package com.fenlevio.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.FragmentProfileBinding
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.viewmodels.ProfileViewModel

class ProfileFragment : BaseFragment() {

    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        viewModel?.let {
            binding.vm = (it as ProfileViewModel)
            // As in ProfileActivity: the netID state decides whether the unlink item shows.
            it.authStateManager = AuthStateManager.getInstance(requireContext())
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // vm and its manager are set in onCreateView, which runs before onResume, so getData
        // always finds the manager assigned.
        binding.vm?.getData()
    }
}
