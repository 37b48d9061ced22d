/*
 * Shows one product. The product_id string extra is parsed to a Long and passed through
 * ProductDetailViewModelFactory to build ProductDetailViewModel, which is bound to the layout.
 * After creation the toolbar title is taken from the view model's title, converted by Utils.toRx
 * and subscribed to.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityProductDetailBinding
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.viewmodels.ProductDetailViewModel
import com.fenlevio.core.viewmodels.factories.ProductDetailViewModelFactory
import timber.log.Timber

class ProductDetailActivity: BaseActivity() {
    lateinit var binding: ActivityProductDetailBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("ProductDetailActivity")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        val productIdString = intent.getStringExtra("product_id")
        productIdString?.let {
            // toLong() throws NumberFormatException unless the extra is a decimal number that fits
            // in a Long.
            val productId = it.toLong()
            val viewModelFactory = ProductDetailViewModelFactory(productId)
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductDetailViewModel::class.java)
            viewModel?.let {
                binding.vm = viewModel as ProductDetailViewModel
            }
            // Lets links in the description text be clicked.
            binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without product_id there is no view model and the toolbar title is left unset.
        val title = Utils.toRx((viewModel as? ProductDetailViewModel ?: return).title)
        // A successful emission sets the title, and an error sets an empty title.
        title.subscribe({this.setToolbarTitle(it)}, {this.setToolbarTitle("")})
    }
}
