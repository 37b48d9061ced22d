/*
 * Shows an app update screen driven by UpdateViewModel. onCreate reads intent extras for whether
 * the update is immediate, the target version, and push data and push URL, then hands them to the
 * view model. The activity then forwards its resume and destroy callbacks to that view model.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityUpdateBinding
import com.fenlevio.core.viewmodels.UpdateViewModel

class UpdateActivity : BaseActivity() {

    private lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityUpdateBinding>(this, R.layout.activity_update)
        val updateType: String? = intent.getStringExtra("update is immediate")
        // toBooleanStrictOrNull accepts only exact "true" or "false". A value such as "TRUE" gives
        // null, and null falls back to false.
        val updateImmediate = updateType?.toBooleanStrictOrNull() ?: false

        val model = ViewModelProviders.of(this).get(UpdateViewModel::class.java).also {
            binding.vm = it
        }

        model.setUpdateImmediate(updateImmediate)
        model.updateVersion = intent.getStringExtra("update version")
        // receive given push data to save it in sharedpreferences during onResume
        model.pushData = intent.getStringExtra("pushData")
        model.pushUrl = intent.getStringExtra("pushUrl")

        // Registered only after all fields are set, so the resume and destroy handlers later fetch
        // this same configured instance.
        setViewModel(model)
    }

    override fun onResume() {
        super.onResume()
        (getViewModel() as UpdateViewModel).onViewResume()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (getViewModel() as UpdateViewModel).onViewDestroy()
    }
}
