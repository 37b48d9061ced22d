/*
 * Defines the Dagger component that joins the four modules and field-injects view models,
 * activities and the application object. Callers create it through the nested Builder, which
 * requires a Context, then call the inject overload that matches the object's declared type.
 * Singleton-scoped bindings such as the push manager are shared only among objects injected by the
 * same component instance, so the screens must all be injected from one built component to share
 * them.
 */
package com.fenlevio.core.di

import android.content.Context

import com.fenlevio.core.CoreApp
import com.fenlevio.core.ui.activities.BaseActivity
import com.fenlevio.core.ui.activities.DeleteProfileActivity
import com.fenlevio.core.ui.activities.EditProfileActivity
import com.fenlevio.core.ui.activities.HandleDeepLinkActivity
import com.fenlevio.core.ui.activities.MainActivity
import com.fenlevio.core.ui.activities.MyPointsActivity
import com.fenlevio.core.ui.activities.RegistrationCountrySelectionActivity
import com.fenlevio.core.ui.activities.RewardsActivity
import com.fenlevio.core.ui.activities.SplashActivity
import com.fenlevio.core.viewmodels.AudiolisteningItemViewModel
import com.fenlevio.core.viewmodels.ConfirmEmailViewModel
import com.fenlevio.core.viewmodels.DeleteAccountViewModel
import com.fenlevio.core.viewmodels.DeleteProfileViewModel
import com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel
import com.fenlevio.core.viewmodels.DisconnectNetIdViewModel
import com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel
import com.fenlevio.core.viewmodels.EditProfileViewModel
import com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel
import com.fenlevio.core.viewmodels.HandleDeepLinkViewModel
import com.fenlevio.core.viewmodels.HomeViewModel
import com.fenlevio.core.viewmodels.InviteViewModel
import com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel
import com.fenlevio.core.viewmodels.InviteWithLinkViewModel
import com.fenlevio.core.viewmodels.LoginViewModel
import com.fenlevio.core.viewmodels.MainViewModel
import com.fenlevio.core.viewmodels.MyPointsViewModel
import com.fenlevio.core.viewmodels.NetIdAuthViewModel
import com.fenlevio.core.viewmodels.OferwallItemViewModel
import com.fenlevio.core.viewmodels.OnTheRoadItemViewModel
import com.fenlevio.core.viewmodels.OnboardingItemViewModel
import com.fenlevio.core.viewmodels.OnboardingViewModel
import com.fenlevio.core.viewmodels.OpenPushViewModel
import com.fenlevio.core.viewmodels.PasswordResetCodeViewModel
import com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel
import com.fenlevio.core.viewmodels.ProductDetailViewModel
import com.fenlevio.core.viewmodels.ProfileItemViewModel
import com.fenlevio.core.viewmodels.ProfileViewModel
import com.fenlevio.core.viewmodels.QuestionItemViewModel
import com.fenlevio.core.viewmodels.RedeemViewModel
import com.fenlevio.core.viewmodels.RegistrationCountrySelectionViewModel
import com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel
import com.fenlevio.core.viewmodels.ResetPasswordViewModel
import com.fenlevio.core.viewmodels.RewardsViewModel
import com.fenlevio.core.viewmodels.SignupViewModel
import com.fenlevio.core.viewmodels.SplashViewModel
import com.fenlevio.core.viewmodels.SurveyOverviewViewModel
import com.fenlevio.core.viewmodels.SurveyViewModel
import com.fenlevio.core.viewmodels.TextItemViewModel
import com.fenlevio.core.viewmodels.TransactionsViewModel
import com.fenlevio.core.viewmodels.UpdatePasswordViewModel
import com.fenlevio.core.viewmodels.UpdateViewModel
import com.fenlevio.core.viewmodels.WebViewModel

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * AndroidModule is listed here and is also included by ApiModule, and Dagger installs a module
 * once, so its bindings are not duplicated.
 */
@Component(
    modules = [
        AndroidModule::class,
        BindingModule::class,
        ApiModule::class,
        AnalyticsModule::class
    ]
)
@Singleton
interface BaseComponent {
    fun inject(viewModel: ResetPasswordViewModel)
    fun inject(viewModel: PasswordResetCodeViewModel)
    fun inject(viewModel: UpdatePasswordViewModel)
    fun inject(viewModel: LoginViewModel)
    fun inject(viewModel: SignupViewModel)
    fun inject(viewModel: InviteViewModel)
    fun inject(viewModel: ResendConfirmationEmailViewModel)
    fun inject(viewModel: ConfirmEmailViewModel)
    fun inject(viewModel: ProfileViewModel)
    fun inject(viewModel: EditProfileViewModel)
    fun inject(viewModel: DeleteProfileViewModel)
    fun inject(viewModel: OferwallItemViewModel)
    fun inject(viewModel: TextItemViewModel)
    fun inject(viewModel: QuestionItemViewModel)
    fun inject(viewModel: ProfileItemViewModel)
    fun inject(viewModel: AudiolisteningItemViewModel)
    fun inject(viewModel: OnTheRoadItemViewModel)
    fun inject(viewModel: HomeViewModel)
    fun inject(viewModel: SplashViewModel)
    fun inject(viewModel: OnboardingItemViewModel)
    fun inject(viewModel: OnboardingViewModel)
    fun inject(viewModel: MainViewModel)
    fun inject(viewModel: RewardsViewModel)
    fun inject(viewModel: RedeemViewModel)
    fun inject(viewModel: ProductDetailViewModel)
    fun inject(viewModel: ProductCategoryFilterViewModel)
    fun inject(viewModel: TransactionsViewModel)
    fun inject(viewModel: MyPointsViewModel)
    fun inject(viewModel: DeleteAccountViewModel)
    fun inject(viewModel: NetIdAuthViewModel)
    fun inject(viewModel: DisconnectNetIdViewModel)
    fun inject(viewModel: DisconnectNetIdSetPasswordViewModel)
    fun inject(viewModel: SurveyOverviewViewModel)
    fun inject(viewModel: SurveyViewModel)
    fun inject(viewModel: DrawerHeaderItemViewModel)
    fun inject(viewModel: OpenPushViewModel)
    fun inject(viewModel: HandleDeepLinkViewModel)
    fun inject(viewModel: InviteWithLinkViewModel)
    fun inject(viewModel: InviteWithLinkAndEmailFormViewModel)
    fun inject(viewModel: RegistrationCountrySelectionViewModel)
    fun inject(viewModel: ExternalSurveyItemViewModel)
    fun inject(viewModel: UpdateViewModel)
    fun inject(viewModel: WebViewModel)

    fun inject(baseActivity: BaseActivity)
    fun inject(handleDeepLinkActivity: HandleDeepLinkActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(rewardsActivity: RewardsActivity)
    fun inject(myPointsActivity: MyPointsActivity)
    fun inject(registrationCountrySelectionActivity: RegistrationCountrySelectionActivity)
    fun inject(editProfileActivity: EditProfileActivity)
    fun inject(deleteProfileActivity: DeleteProfileActivity)

    /**
     * The application object is injected by the same component, so anything it receives from
     * scoped providers is the same instance the screens get.
     */
    fun inject(app: CoreApp)

    /**
     * No module takes constructor arguments, so Dagger creates all the modules itself and the
     * builder asks only for the Context.
     */
    @Component.Builder
    interface Builder {
        // The bound Context satisfies every AndroidModule provider that takes one, and build()
        // throws if this method was never called.
        @BindsInstance
        fun context(context: Context): Builder
        // Each call to build() makes a separate graph that holds its own singletons.
        fun build(): BaseComponent
    }
}
