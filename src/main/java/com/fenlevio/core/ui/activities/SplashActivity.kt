/*
 * Opens the splash screen and collects push details from the launching intent before the splash
 * view model starts. A deep-link data URI and a push_data extra are handed to the injected
 * PushManager. The push_data and push_url extras are also copied onto the SplashViewModel before
 * it is bound to the layout. Injection must run first, because pushManager is used right after.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivitySplashBinding
import com.fenlevio.core.managers.interfaces.PushManager
import com.fenlevio.core.viewmodels.SplashViewModel
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var pushManager: PushManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreApp.baseComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        Timber.i("open Splash screen")

        // handle dynamic linking approach for push notifications
        intent.data?.let { uri ->
            if(uri.toString() != "talkonline://screen/login_screen") {
                // Any data URI except the login-screen link is stored as push data, with its full
                // string form.
                pushManager.addPushData(uri.toString())
            }
        }

        // handle push data passed as intent extras
        val pushData = intent.extras?.getString("push_data")
        pushData?.let { pushManager.addPlotData(it) }

        // This value only goes onto the view model below and is not stored in PushManager.
        val pushUrl = intent.extras?.getString("push_url")

        setViewModel(ViewModelProviders.of(this).get(SplashViewModel::class.java))

        // Set the ViewModel for this view
        getViewModel()?.also {viewModel ->
            binding.apply {
                (viewModel as SplashViewModel).apply {
                    // Both values are set before setVm, so the binding sees them from its first
                    // bind.
                    this.pushData = pushData
                    this.pushUrl = pushUrl
                }
                setVm(viewModel)
            }
        }

        if(CoreApp.SHOULD_TINT_SPLASH_LOGO) {
            // When the app-wide flag is set, the layout's logo image is replaced with the
            // splash_logo drawable.
            binding.logoImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splash_logo))
        }
    }
}
