/*
 * Shows the home screen from a data-bound layout backed by a HomeViewModel, fetched per fragment
 * through ViewModelProviders and kept in the shared viewModel field so BaseFragment observes its
 * interactions.
 */
package com.fenlevio.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.FragmentHomeBinding
import com.fenlevio.core.viewmodels.HomeViewModel

class HomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        viewModel?.let {
            binding.vm = (it as HomeViewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, after super.onResume has started the interaction
        // subscription.
        binding.vm?.getData()
    }

}
