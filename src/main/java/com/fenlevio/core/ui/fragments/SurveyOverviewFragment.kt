/*
 * Shows the survey overview. onCreateView inflates the data-bound layout, gets a
 * SurveyOverviewViewModel held for this fragment by ViewModelProviders and binds it as vm.
 * onResume then asks that view model for its data.
 */
package com.fenlevio.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.FragmentSurveyOverviewBinding
import com.fenlevio.core.viewmodels.SurveyOverviewViewModel

class SurveyOverviewFragment : BaseFragment() {

    private lateinit var binding: FragmentSurveyOverviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_overview, container, false)
        // Stored in the base field, so BaseFragment subscribes to its framework interactions.
        viewModel = ViewModelProviders.of(this).get(SurveyOverviewViewModel::class.java)
        // The cast narrows the base-typed field to the concrete type the binding's vm expects. It
        // holds because the line above has just stored that type.
        viewModel?.let {
            binding.vm = (it as SurveyOverviewViewModel)
        }
        return binding.root
    }

    override fun onResume() {
        // binding is assigned in onCreateView, which the fragment lifecycle runs before onResume.
        // vm is read through the binding, so a null vm skips the request.
        super.onResume()
        // The surveys are requested again on every resume.
        binding.vm?.getData()
    }
}
