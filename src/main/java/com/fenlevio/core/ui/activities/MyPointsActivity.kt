/*
 * Screen that injects its dependencies, shows the my-points layout and creates its view model,
 * which it starts before handing it to the base class.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityMyPointsBinding
import com.fenlevio.core.viewmodels.MyPointsViewModel

class MyPointsActivity : BaseActivity() {

    private lateinit var binding : ActivityMyPointsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields of this activity are injected before the layout is set, so they are ready for
        // everything after this line.
        CoreApp.baseComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_points)

        val viewModel = ViewModelProviders.of(this)[MyPointsViewModel::class.java]
        // onViewCreated runs before the view model is stored on the base class field.
        viewModel.onViewCreated()
        this.viewModel = viewModel
    }
}
