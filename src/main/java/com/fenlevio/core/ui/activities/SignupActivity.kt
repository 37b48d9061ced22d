/*
 * Sets up the sign-up screen. It runs dependency injection, inflates the data-bound sign-up layout
 * and registers a SignupViewModel from the activity's ViewModelProvider through setViewModel. The
 * schedulers, authentication model and token manager are injected fields that this class itself
 * never reads.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.viewmodels.SignupViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SignupActivity : BaseActivity() {
    private lateinit var binding: com.fenlevio.core.databinding.ActivitySignupBinding
    @Inject
    @Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @Named("mainScheduler")
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var authenticationModel: AuthenticationModel
    @Inject
    lateinit var tokenManager: AuthTokenManagerImpl
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast makes this call resolve to the component's inject overload that takes a
        // BaseActivity, and it runs before the layout and view model are set up.
        CoreApp.baseComponent.inject(this as BaseActivity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        setViewModel(ViewModelProviders.of(this).get(SignupViewModel::class.java))
    }

}
