/*
 * Shows the transactions list. onCreateView inflates the data-bound layout, gets the
 * TransactionsViewModel held for this fragment by ViewModelProviders, stores it in the base
 * viewModel field and binds it as vm.
 */
package com.fenlevio.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.FragmentTransactionsBinding
import com.fenlevio.core.viewmodels.TransactionsViewModel

class TransactionsFragment : BaseFragment() {

    private lateinit var binding: FragmentTransactionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, container, false)
        // The view model loads the first page when it is created; a pull reloads it.
        viewModel = ViewModelProviders.of(this).get(TransactionsViewModel::class.java)
        // The let and the cast hand the binding the concrete view model type. The cast holds
        // because the field was just set to that type.
        viewModel?.let {
            binding.vm = (it as TransactionsViewModel)
        }
        return binding.root
    }
}
