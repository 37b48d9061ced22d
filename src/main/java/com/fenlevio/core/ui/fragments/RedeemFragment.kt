/*
 * Shows redeemable content in a grid whose column count comes from the redeem_column_count
 * resource, backed by a RedeemViewModel kept in the shared viewModel field for BaseFragment. Cell
 * spacing is added once the view exists, and attach and detach are only logged.
 */
package com.fenlevio.core.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlevio.core.R
import com.fenlevio.core.databinding.FragmentRedeemBinding
import com.fenlevio.core.utils.GridSpacingItemDecoration
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.viewmodels.RedeemViewModel
import timber.log.Timber

class RedeemFragment : BaseFragment() {

    private lateinit var binding: FragmentRedeemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem, container, false)
        // The spacing decoration reads the same resource, so the two stay in step with the column
        // count.
        binding.recyclerViewContent.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.redeem_column_count))
        viewModel = ViewModelProviders.of(this).get(RedeemViewModel::class.java)
        viewModel?.let {
            binding.vm = (it as RedeemViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The 8 dp gap goes through Utils.convertDpToPixel and is truncated to whole pixels by
            // toInt.
            val spacingPixels = Utils.convertDpToPixel(8f, it).toInt()
            // Each onCreateView inflates a new RecyclerView, so the decoration is added once per
            // view rather than stacking.
            binding.recyclerViewContent.addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getInteger(R.integer.redeem_column_count),
                    spacingPixels,
                    true
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
    }
}
