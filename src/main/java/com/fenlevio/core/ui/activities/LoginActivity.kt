package com.fenlevio.core.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityLoginBinding
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.viewmodels.LoginViewModel
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import timber.log.Timber

/**
 * Login screen. The navigateTo* extras are handed to the view model, which picks the screen shown
 * after sign-in from them.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        (viewModel as LoginViewModel).also {
            // Flags arrive as string extras; only "true" (any case) gives true.
            it.navigateToProfile = intent.getStringExtra("navigateToProfile")?.toBoolean() ?: false
            it.navigateToDeleteProfile = intent.getStringExtra("navigateToDeleteProfile")?.toBoolean() ?: false
            it.navigateToRewards = intent.getStringExtra("navigateToRewards")?.toBoolean() ?: false
            it.navigateToEditProfile = intent.getStringExtra("navigateToEditProfile")?.toBoolean() ?: false
            it.navigateToMyPoints = intent.getStringExtra("navigateToMyPoints")?.toBoolean() ?: false
            binding.vm = it
        }

        // Sent by the netID country selection: the netID sign-in starts at once.
        val activateNetIdFlow = intent.getStringExtra("activate netid flow")?.toBoolean() ?: false
        Timber.i("activate netid flow: $activateNetIdFlow")
        if (activateNetIdFlow && savedInstanceState == null) loginWithNetId()

        // netID's answer (see loginWithNetId): the code is exchanged for the tokens, which sign
        // the panelist in.
        val response = AuthorizationResponse.fromIntent(intent)
        val exception = AuthorizationException.fromIntent(intent)
        if (savedInstanceState == null && (response != null || exception != null)) {
            val authStateManager = AuthStateManager.getInstance(this)
            authStateManager.updateAfterAuthorization(response, exception)
            response?.let {
                val service = AuthorizationService(this)
                service.performTokenRequest(it.createTokenExchangeRequest()) { tokens, tokenException ->
                    service.dispose()
                    authStateManager.updateAfterTokenResponse(tokens, tokenException)
                    if (tokens?.idToken != null && tokens.accessToken != null) {
                        (viewModel as LoginViewModel).setNetIdCode(tokens.idToken!!, tokens.accessToken!!, tokens.refreshToken)
                    } else {
                        Timber.w(tokenException, "netID token exchange failed")
                    }
                }
            }
        }
    }
}
