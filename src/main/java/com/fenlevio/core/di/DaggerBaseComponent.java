/*
 * Builds the app's dependency graph with Dagger: a builder takes an Android Context, creates fresh
 * AndroidModule and ApiModule objects and passes them to a component whose initialize step wires
 * Provider objects for clients, services, models and managers. Providers wrapped in DoubleCheck
 * create their object once per component on first use, so every screen shares it. Schedulers,
 * SharedPreferences and the review and update managers come from module methods again on each
 * injection. Callers hand an existing application, activity or view model to an inject overload,
 * which writes each field through the matching MembersInjector, so initialize must finish before
 * any inject call.
 */
package com.fenlevio.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.squareup.moshi.Moshi;
import com.fenlevio.core.CoreApp;
import com.fenlevio.core.CoreApp_MembersInjector;
import com.fenlevio.core.api.services.TalkOnlineService;
import com.fenlevio.core.managers.AdManagerImpl;
import com.fenlevio.core.managers.AdManagerImpl_Factory;
import com.fenlevio.core.managers.AuthTokenManagerImpl;
import com.fenlevio.core.managers.AuthTokenManagerImpl_Factory;
import com.fenlevio.core.managers.PushManagerImpl;
import com.fenlevio.core.model.AuthenticationModelImpl;
import com.fenlevio.core.model.AuthenticationModelImpl_Factory;
import com.fenlevio.core.model.InfoModelImpl;
import com.fenlevio.core.model.InfoModelImpl_Factory;
import com.fenlevio.core.model.InviteModelImpl;
import com.fenlevio.core.model.InviteModelImpl_Factory;
import com.fenlevio.core.model.OferwallModelImpl;
import com.fenlevio.core.model.OferwallModelImpl_Factory;
import com.fenlevio.core.model.ProductModelImpl;
import com.fenlevio.core.model.ProductModelImpl_Factory;
import com.fenlevio.core.model.ResendConfirmationEmailModelImpl;
import com.fenlevio.core.model.ResendConfirmationEmailModelImpl_Factory;
import com.fenlevio.core.model.ResourceModel;
import com.fenlevio.core.model.ResourceModel_Factory;
import com.fenlevio.core.model.SurveyModelImpl;
import com.fenlevio.core.model.SurveyModelImpl_Factory;
import com.fenlevio.core.model.TransactionModelImpl;
import com.fenlevio.core.model.TransactionModelImpl_Factory;
import com.fenlevio.core.ui.activities.BaseActivity;
import com.fenlevio.core.ui.activities.BaseActivity_MembersInjector;
import com.fenlevio.core.ui.activities.DeleteProfileActivity;
import com.fenlevio.core.ui.activities.EditProfileActivity;
import com.fenlevio.core.ui.activities.HandleDeepLinkActivity;
import com.fenlevio.core.ui.activities.MainActivity;
import com.fenlevio.core.ui.activities.MainActivity_MembersInjector;
import com.fenlevio.core.ui.activities.MyPointsActivity;
import com.fenlevio.core.ui.activities.RegistrationCountrySelectionActivity;
import com.fenlevio.core.ui.activities.RegistrationCountrySelectionActivity_MembersInjector;
import com.fenlevio.core.ui.activities.RewardsActivity;
import com.fenlevio.core.ui.activities.SplashActivity;
import com.fenlevio.core.ui.activities.SplashActivity_MembersInjector;
import com.fenlevio.core.ui.repos.ProductRepositoryImpl;
import com.fenlevio.core.ui.repos.ProductRepositoryImpl_Factory;
import com.fenlevio.core.viewmodels.AudiolisteningItemViewModel;
import com.fenlevio.core.viewmodels.AudiolisteningItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ConfirmEmailViewModel;
import com.fenlevio.core.viewmodels.ConfirmEmailViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.DeleteAccountViewModel;
import com.fenlevio.core.viewmodels.DeleteAccountViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.DeleteProfileViewModel;
import com.fenlevio.core.viewmodels.DeleteProfileViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel;
import com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.DisconnectNetIdViewModel;
import com.fenlevio.core.viewmodels.DisconnectNetIdViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel;
import com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.EditProfileViewModel;
import com.fenlevio.core.viewmodels.EditProfileViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel;
import com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.HandleDeepLinkViewModel;
import com.fenlevio.core.viewmodels.HandleDeepLinkViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.HomeViewModel;
import com.fenlevio.core.viewmodels.HomeViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.InviteViewModel;
import com.fenlevio.core.viewmodels.InviteViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel;
import com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.InviteWithLinkViewModel;
import com.fenlevio.core.viewmodels.InviteWithLinkViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.LoginViewModel;
import com.fenlevio.core.viewmodels.LoginViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.MainViewModel;
import com.fenlevio.core.viewmodels.MainViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.MyPointsViewModel;
import com.fenlevio.core.viewmodels.MyPointsViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.NetIdAuthViewModel;
import com.fenlevio.core.viewmodels.OferwallItemViewModel;
import com.fenlevio.core.viewmodels.OferwallItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.OnTheRoadItemViewModel;
import com.fenlevio.core.viewmodels.OnTheRoadItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.OnboardingItemViewModel;
import com.fenlevio.core.viewmodels.OnboardingItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.OnboardingViewModel;
import com.fenlevio.core.viewmodels.OnboardingViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.OpenPushViewModel;
import com.fenlevio.core.viewmodels.OpenPushViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.PasswordResetCodeViewModel;
import com.fenlevio.core.viewmodels.PasswordResetCodeViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel;
import com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ProductDetailViewModel;
import com.fenlevio.core.viewmodels.ProductDetailViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ProfileItemViewModel;
import com.fenlevio.core.viewmodels.ProfileItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ProfileViewModel;
import com.fenlevio.core.viewmodels.ProfileViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.QuestionItemViewModel;
import com.fenlevio.core.viewmodels.QuestionItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.RedeemViewModel;
import com.fenlevio.core.viewmodels.RedeemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.RegistrationCountrySelectionViewModel;
import com.fenlevio.core.viewmodels.RegistrationCountrySelectionViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel;
import com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.ResetPasswordViewModel;
import com.fenlevio.core.viewmodels.ResetPasswordViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.RewardsViewModel;
import com.fenlevio.core.viewmodels.RewardsViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.SignupViewModel;
import com.fenlevio.core.viewmodels.SignupViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.SplashViewModel;
import com.fenlevio.core.viewmodels.SplashViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.SurveyOverviewViewModel;
import com.fenlevio.core.viewmodels.SurveyOverviewViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.SurveyViewModel;
import com.fenlevio.core.viewmodels.SurveyViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.TextItemViewModel;
import com.fenlevio.core.viewmodels.TextItemViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.TransactionsViewModel;
import com.fenlevio.core.viewmodels.TransactionsViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.UpdatePasswordViewModel;
import com.fenlevio.core.viewmodels.UpdatePasswordViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.UpdateViewModel;
import com.fenlevio.core.viewmodels.UpdateViewModel_MembersInjector;
import com.fenlevio.core.viewmodels.WebViewModel;
import com.fenlevio.core.viewmodels.WebViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Sole entry point to the component; the private constructor keeps it from being instantiated, so
 * all access goes through builder().
 */
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {}

  /**
   * Returns a new Builder on each call; since every build() also creates its own modules, two
   * builders yield two graphs that share no singletons.
   */
  public static BaseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the Context; the modules cannot be supplied here and are
   * always created inside build().
   */
  private static final class Builder implements BaseComponent.Builder {
    private Context context;

    @Override
    public BaseComponent.Builder context(Context context) {
      // Preconditions.checkNotNull throws a NullPointerException at once for a null argument, so a
      // null context fails at this call rather than at build(); calling it twice keeps the last
      // value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public BaseComponent build() {
      // Covers the case where context(...) was never called at all, which the null check above
      // cannot catch; the message names android.content.Context by its canonical name.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      // Fresh modules on every build mean singletons are scoped to this component object: building
      // twice gives, for example, two separate AuthTokenManagerImpl and two separate
      // AuthenticationModelImpl instances.
      return new BaseComponentImpl(new AndroidModule(), new ApiModule(), context);
    }
  }

  /**
   * Holds the wired providers and performs injection; the constructor runs initialize once, the
   * provider fields are not reassigned afterwards, so each DoubleCheck-wrapped object lives as
   * long as this component.
   */
  private static final class BaseComponentImpl implements BaseComponent {
    /**
     * Kept so the helper and inject methods can call the module's provide methods directly,
     * without going through a Provider.
     */
    private final AndroidModule androidModule;

    /**
     * The builder's context, passed both to InstanceFactory in initialize and straight to the
     * module methods for SharedPreferences, AppUpdateManager and ReviewManager.
     */
    private final Context context;

    /**
     * Read only by talkOnlineService() to build the service handed to HomeViewModel; the models
     * get their service through providesTalkOnlineServiceProvider instead.
     */
    private final ApiModule apiModule;

    private final BaseComponentImpl baseComponentImpl = this;

    /**
     * Wraps the single context object so factories that expect a Provider can take it; get()
     * always returns that same object.
     */
    private Provider<Context> contextProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's auth client method again; this
     * provider itself caches nothing.
     */
    private Provider<OkHttpClient> provideAuthClientProvider;

    /**
     * Also uncached here; within initialize only the service factory captures it, and
     * talkOnlineService() bypasses it by calling the module directly.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * Captured by the factories built in initialize; the inject methods never call it and take
     * SharedPreferences from sharedPreferences() instead, which reaches the same module method.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Memoized: the first get() builds the token manager from the auth client and shared
     * preferences providers, and every later get(), including the one inside talkOnlineService(),
     * returns that same instance.
     */
    private Provider<AuthTokenManagerImpl> authTokenManagerImplProvider;

    /**
     * Not memoized, so each get() goes back to ApiModule with the auth client, Moshi and the token
     * manager singleton; the DoubleCheck wrappers on the models are what keep their own instances
     * single.
     */
    private Provider<TalkOnlineService> providesTalkOnlineServiceProvider;

    /**
     * Singleton per component; injected into most screens and also passed to the AdManagerImpl,
     * InfoModelImpl and ProductModelImpl factories, so all of them draw on one provider for the
     * same object.
     */
    private Provider<AuthenticationModelImpl> authenticationModelImplProvider;

    /**
     * Singleton per component, built from the context, service and shared preferences providers,
     * and injected into nearly every activity and view model below.
     */
    private Provider<ResourceModel> resourceModelProvider;

    /**
     * Singleton injected into the splash, login, survey, home, survey overview, profile and both
     * disconnect view models.
     */
    private Provider<SurveyModelImpl> surveyModelImplProvider;

    /**
     * Not memoized: each get() asks the module for the IO scheduler again; the inject methods
     * bypass this provider and call the module directly.
     */
    private Provider<Scheduler> providesIOSchedulerProvider;

    /**
     * Same arrangement as the IO scheduler provider; only the AdManagerImpl and
     * ProductRepositoryImpl factories capture these two scheduler providers.
     */
    private Provider<Scheduler> providesMainSchedulerProvider;

    /**
     * Singleton built from the context, both schedulers, the authentication and resource models
     * and shared preferences; the eight view models that take an ad manager all receive this one
     * instance.
     */
    private Provider<AdManagerImpl> adManagerImplProvider;

    /**
     * Singleton shared by the splash and web view models, the only two injections that take an
     * info model.
     */
    private Provider<InfoModelImpl> infoModelImplProvider;

    /**
     * Never injected directly into a screen: it reaches them only through ProductRepositoryImpl,
     * whose factory captures this provider.
     */
    private Provider<ProductModelImpl> productModelImplProvider;

    /**
     * Singleton repository shared by the redeem, category filter and product detail view models,
     * so all three hold the same repository object.
     */
    private Provider<ProductRepositoryImpl> productRepositoryImplProvider;

    /**
     * Singleton shared by the home and survey overview view models, the only two injections that
     * take the offer wall model.
     */
    private Provider<OferwallModelImpl> oferwallModelImplProvider;

    /**
     * Singleton shared by the three invite view models.
     */
    private Provider<InviteModelImpl> inviteModelImplProvider;

    /**
     * Singleton injected only into TransactionsViewModel.
     */
    private Provider<TransactionModelImpl> transactionModelImplProvider;

    /**
     * Singleton injected only into ResendConfirmationEmailViewModel.
     */
    private Provider<ResendConfirmationEmailModelImpl> resendConfirmationEmailModelImplProvider;

    /**
     * Singleton push manager, injected only into MainActivity and SplashActivity so both see one
     * instance; unlike the other managers it comes from a module method rather than a class
     * factory.
     */
    private Provider<PushManagerImpl> providePushManagerProvider;

    /**
     * this.context must be assigned before initialize runs, because initialize builds
     * contextProvider from the field rather than the parameter; swapping the order would hand
     * InstanceFactory a null context.
     */
    private BaseComponentImpl(AndroidModule androidModuleParam, ApiModule apiModuleParam, Context contextParam) {
      this.androidModule = androidModuleParam;
      this.context = contextParam;
      this.apiModule = apiModuleParam;
      initialize(androidModuleParam, apiModuleParam, contextParam);
    }

    /**
     * Wires providers in dependency order: a factory keeps the Provider values it is passed at
     * create time, so each provider field must be assigned before any line that passes it on, or
     * the factory would capture null. No application objects are built here; DoubleCheck defers
     * each creation to its first get(). The unchecked suppression covers the raw Provider casts
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidModule androidModuleParam, final ApiModule apiModuleParam, final Context contextParam) {
      // Assigned first because the token manager and service factories both capture it.
      this.provideAuthClientProvider = AndroidModule_ProvideAuthClientFactory.create(androidModuleParam);
      this.provideMoshiProvider = AndroidModule_ProvideMoshiFactory.create(androidModuleParam);
      // Reads the field set in the constructor; must precede the shared preferences factory on the
      // next line, which captures this provider.
      this.contextProvider = InstanceFactory.create(context);
      this.providesSharedPreferencesProvider = AndroidModule_ProvidesSharedPreferencesFactory.create(androidModuleParam, contextProvider);
      // DoubleCheck makes the token manager a per-component singleton: every factory that captures
      // this provider receives the same instance on each get().
      this.authTokenManagerImplProvider = DoubleCheck.provider(AuthTokenManagerImpl_Factory.create(provideAuthClientProvider, providesSharedPreferencesProvider));
      // The raw cast lets a Provider of the concrete token manager stand where the factory's
      // parameter has a different type argument; it compiles only with an unchecked warning, and
      // holds only while AuthTokenManagerImpl stays assignable to that type. The service itself
      // stays unscoped.
      this.providesTalkOnlineServiceProvider = ApiModule_ProvidesTalkOnlineServiceFactory.create(apiModuleParam, provideAuthClientProvider, provideMoshiProvider, (Provider) authTokenManagerImplProvider);
      // Needs the service and token manager providers assigned just above, so it cannot move
      // higher.
      this.authenticationModelImplProvider = DoubleCheck.provider(AuthenticationModelImpl_Factory.create(providesTalkOnlineServiceProvider, authTokenManagerImplProvider, providesSharedPreferencesProvider));
      // Depends on context, service and shared preferences; as with the other wrapped models,
      // nothing is constructed until the first get().
      this.resourceModelProvider = DoubleCheck.provider(ResourceModel_Factory.create(contextProvider, providesTalkOnlineServiceProvider, providesSharedPreferencesProvider));
      this.surveyModelImplProvider = DoubleCheck.provider(SurveyModelImpl_Factory.create(providesTalkOnlineServiceProvider));
      // Both scheduler providers must exist before the ad manager and repository factories that
      // capture them a few lines down.
      this.providesIOSchedulerProvider = AndroidModule_ProvidesIOSchedulerFactory.create(androidModuleParam);
      this.providesMainSchedulerProvider = AndroidModule_ProvidesMainSchedulerFactory.create(androidModuleParam);
      // The raw cast again bridges the authentication model's concrete type to the factory's
      // parameter type; this line must follow the authentication and resource model assignments or
      // it would capture null providers.
      this.adManagerImplProvider = DoubleCheck.provider(AdManagerImpl_Factory.create(contextProvider, providesIOSchedulerProvider, providesMainSchedulerProvider, (Provider) authenticationModelImplProvider, resourceModelProvider, providesSharedPreferencesProvider));
      // Captures the same authentication model provider that the screens draw from below, so both
      // reach one instance.
      this.infoModelImplProvider = DoubleCheck.provider(InfoModelImpl_Factory.create(providesTalkOnlineServiceProvider, (Provider) authenticationModelImplProvider));
      this.productModelImplProvider = DoubleCheck.provider(ProductModelImpl_Factory.create(providesTalkOnlineServiceProvider, (Provider) authenticationModelImplProvider));
      // Must follow the product model line; it wraps that provider, cast raw for the same
      // type-argument reason, together with both schedulers.
      this.productRepositoryImplProvider = DoubleCheck.provider(ProductRepositoryImpl_Factory.create((Provider) productModelImplProvider, providesIOSchedulerProvider, providesMainSchedulerProvider));
      // This and the next three models depend only on the service provider, so their order among
      // themselves does not matter.
      this.oferwallModelImplProvider = DoubleCheck.provider(OferwallModelImpl_Factory.create(providesTalkOnlineServiceProvider));
      this.inviteModelImplProvider = DoubleCheck.provider(InviteModelImpl_Factory.create(providesTalkOnlineServiceProvider));
      this.transactionModelImplProvider = DoubleCheck.provider(TransactionModelImpl_Factory.create(providesTalkOnlineServiceProvider));
      this.resendConfirmationEmailModelImplProvider = DoubleCheck.provider(ResendConfirmationEmailModelImpl_Factory.create(providesTalkOnlineServiceProvider));
      // The push manager factory takes only the module, so its position in this method is free;
      // DoubleCheck still limits it to one instance.
      this.providePushManagerProvider = DoubleCheck.provider(AndroidModule_ProvidePushManagerFactory.create(androidModuleParam));
    }

    /**
     * Calls the module method directly with the stored context on each call, bypassing
     * providesSharedPreferencesProvider; every inject method below uses this instead of the
     * provider, and this class keeps nothing between calls.
     */
    private SharedPreferences sharedPreferences() {
      return AndroidModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(androidModule, context);
    }

    /**
     * Fetched from the module anew on every call, so SplashViewModel, MainActivity and
     * UpdateViewModel each receive whatever the module returns at their own injection.
     */
    private AppUpdateManager appUpdateManager() {
      return AndroidModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(androidModule, context);
    }

    /**
     * Builds a service for HomeViewModel by calling the module methods directly for the auth
     * client and Moshi while taking the token manager from its memoized provider; the home screen
     * thus shares the token manager singleton with the models, but its service comes from a
     * separate module call.
     */
    private TalkOnlineService talkOnlineService() {
      return ApiModule_ProvidesTalkOnlineServiceFactory.providesTalkOnlineService(apiModule, AndroidModule_ProvideAuthClientFactory.provideAuthClient(androidModule), AndroidModule_ProvideMoshiFactory.provideMoshi(androidModule), authTokenManagerImplProvider.get());
    }

    /**
     * Called once per activity injection and per HomeViewModel and MainViewModel injection;
     * nothing here caches the result.
     */
    private ReviewManager reviewManager() {
      return AndroidModule_ProvidesReviewManagerFactory.providesReviewManager(androidModule, context);
    }

    /**
     * Each public inject overload forwards to a private method named after the type; the returned
     * instance is discarded because fields are written in place.
     */
    @Override
    public void inject(CoreApp application) {
      injectCoreApp(application);
    }

    /**
     * Overloads are chosen by the argument's compile-time type: an activity passed while typed as
     * BaseActivity lands here and gets only the three base fields, leaving subclass fields such as
     * MainActivity's push manager unset.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(SplashViewModel splashViewModel) {
      injectSplashViewModel(splashViewModel);
    }

    @Override
    public void inject(OnboardingItemViewModel onboardingItemViewModel) {
      injectOnboardingItemViewModel(onboardingItemViewModel);
    }

    @Override
    public void inject(OnboardingViewModel onboardingViewModel) {
      injectOnboardingViewModel(onboardingViewModel);
    }

    @Override
    public void inject(RedeemViewModel redeemViewModel) {
      injectRedeemViewModel(redeemViewModel);
    }

    @Override
    public void inject(SignupViewModel signupViewModel) {
      injectSignupViewModel(signupViewModel);
    }

    @Override
    public void inject(ConfirmEmailViewModel confirmEmailViewModel) {
      injectConfirmEmailViewModel(confirmEmailViewModel);
    }

    @Override
    public void inject(EditProfileViewModel editProfileViewModel) {
      injectEditProfileViewModel(editProfileViewModel);
    }

    @Override
    public void inject(DeleteProfileViewModel deleteProfileViewModel) {
      injectDeleteProfileViewModel(deleteProfileViewModel);
    }

    @Override
    public void inject(RewardsViewModel rewardsViewModel) {
      injectRewardsViewModel(rewardsViewModel);
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(ProductCategoryFilterViewModel productCategoryFilterViewModel) {
      injectProductCategoryFilterViewModel(productCategoryFilterViewModel);
    }

    @Override
    public void inject(ProductDetailViewModel productDetailViewModel) {
      injectProductDetailViewModel(productDetailViewModel);
    }

    @Override
    public void inject(SurveyViewModel surveyViewModel) {
      injectSurveyViewModel(surveyViewModel);
    }

    @Override
    public void inject(HomeViewModel homeViewModel) {
      injectHomeViewModel(homeViewModel);
    }

    @Override
    public void inject(QuestionItemViewModel questionItemViewModel) {
      injectQuestionItemViewModel(questionItemViewModel);
    }

    @Override
    public void inject(ExternalSurveyItemViewModel externalSurveyItemViewModel) {
      injectExternalSurveyItemViewModel(externalSurveyItemViewModel);
    }

    /**
     * Does nothing with the instance: no fields of NetIdAuthViewModel are written through this
     * component.
     */
    @Override
    public void inject(NetIdAuthViewModel netIdAuthViewModel) {
    }

    @Override
    public void inject(OferwallItemViewModel oferwallItemViewModel) {
      injectOferwallItemViewModel(oferwallItemViewModel);
    }

    @Override
    public void inject(InviteViewModel inviteViewModel) {
      injectInviteViewModel(inviteViewModel);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(OpenPushViewModel openPushViewModel) {
      injectOpenPushViewModel(openPushViewModel);
    }

    /**
     * Reached only when the argument's static type is MainActivity; that is what makes the push
     * manager, schedulers and update manager get written.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(InviteWithLinkViewModel inviteWithLinkViewModel) {
      injectInviteWithLinkViewModel(inviteWithLinkViewModel);
    }

    @Override
    public void inject(InviteWithLinkAndEmailFormViewModel inviteWithLinkAndEmailFormViewModel) {
      injectInviteWithLinkAndEmailFormViewModel(inviteWithLinkAndEmailFormViewModel);
    }

    @Override
    public void inject(MainViewModel mainViewModel) {
      injectMainViewModel(mainViewModel);
    }

    @Override
    public void inject(TransactionsViewModel transactionsViewModel) {
      injectTransactionsViewModel(transactionsViewModel);
    }

    @Override
    public void inject(ResetPasswordViewModel resetPasswordViewModel) {
      injectResetPasswordViewModel(resetPasswordViewModel);
    }

    @Override
    public void inject(PasswordResetCodeViewModel passwordResetCodeViewModel) {
      injectPasswordResetCodeViewModel(passwordResetCodeViewModel);
    }

    @Override
    public void inject(UpdatePasswordViewModel updatePasswordViewModel) {
      injectUpdatePasswordViewModel(updatePasswordViewModel);
    }

    @Override
    public void inject(SurveyOverviewViewModel surveyOverviewViewModel) {
      injectSurveyOverviewViewModel(surveyOverviewViewModel);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(TextItemViewModel textItemViewModel) {
      injectTextItemViewModel(textItemViewModel);
    }

    @Override
    public void inject(OnTheRoadItemViewModel onTheRoadItemViewModel) {
      injectOnTheRoadItemViewModel(onTheRoadItemViewModel);
    }

    @Override
    public void inject(DeleteProfileActivity deleteProfileActivity) {
      injectDeleteProfileActivity(deleteProfileActivity);
    }

    @Override
    public void inject(RewardsActivity rewardsActivity) {
      injectRewardsActivity(rewardsActivity);
    }

    @Override
    public void inject(WebViewModel webViewModel) {
      injectWebViewModel(webViewModel);
    }

    @Override
    public void inject(HandleDeepLinkActivity handleDeepLinkActivity) {
      injectHandleDeepLinkActivity(handleDeepLinkActivity);
    }

    @Override
    public void inject(MyPointsActivity myPointsActivity) {
      injectMyPointsActivity(myPointsActivity);
    }

    @Override
    public void inject(RegistrationCountrySelectionActivity registrationCountrySelectionActivity) {
      injectRegistrationCountrySelectionActivity(registrationCountrySelectionActivity);
    }

    @Override
    public void inject(RegistrationCountrySelectionViewModel registrationCountrySelectionViewModel) {
      injectRegistrationCountrySelectionViewModel(registrationCountrySelectionViewModel);
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
      injectProfileViewModel(profileViewModel);
    }

    @Override
    public void inject(DisconnectNetIdViewModel disconnectNetIdViewModel) {
      injectDisconnectNetIdViewModel(disconnectNetIdViewModel);
    }

    @Override
    public void inject(DisconnectNetIdSetPasswordViewModel disconnectNetIdSetPasswordViewModel) {
      injectDisconnectNetIdSetPasswordViewModel(disconnectNetIdSetPasswordViewModel);
    }

    @Override
    public void inject(ProfileItemViewModel profileItemViewModel) {
      injectProfileItemViewModel(profileItemViewModel);
    }

    @Override
    public void inject(DeleteAccountViewModel deleteAccountViewModel) {
      injectDeleteAccountViewModel(deleteAccountViewModel);
    }

    @Override
    public void inject(DrawerHeaderItemViewModel drawerHeaderItemViewModel) {
      injectDrawerHeaderItemViewModel(drawerHeaderItemViewModel);
    }

    @Override
    public void inject(ResendConfirmationEmailViewModel resendConfirmationEmailViewModel) {
      injectResendConfirmationEmailViewModel(resendConfirmationEmailViewModel);
    }

    @Override
    public void inject(AudiolisteningItemViewModel audiolisteningItemViewModel) {
      injectAudiolisteningItemViewModel(audiolisteningItemViewModel);
    }

    @Override
    public void inject(MyPointsViewModel myPointsViewModel) {
      injectMyPointsViewModel(myPointsViewModel);
    }

    @Override
    public void inject(HandleDeepLinkViewModel handleDeepLinkViewModel) {
      injectHandleDeepLinkViewModel(handleDeepLinkViewModel);
    }

    @Override
    public void inject(UpdateViewModel updateViewModel) {
      injectUpdateViewModel(updateViewModel);
    }

    /**
     * Writes six fields on the application: context is the very object given to the builder, the
     * two models are component singletons, and SharedPreferences and both schedulers come fresh
     * from module calls. The arguments are resolved independently, so the order of these calls has
     * no effect.
     */
    private CoreApp injectCoreApp(CoreApp instance) {
      CoreApp_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      CoreApp_MembersInjector.injectContext(instance, context);
      CoreApp_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      CoreApp_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      CoreApp_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      CoreApp_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      return instance;
    }

    /**
     * Writes only the three fields every activity shares; subclass inject methods repeat these
     * same three calls before adding fields of their own.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      return instance;
    }

    /**
     * Writes ten fields, more than any other injection here. Six come from memoized providers, so
     * the splash view model holds the same survey, resource, authentication, token, ad and info
     * instances later screens receive; schedulers, SharedPreferences and AppUpdateManager come
     * from direct module calls.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      SplashViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      SplashViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      SplashViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      SplashViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      SplashViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      SplashViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      SplashViewModel_MembersInjector.injectSharedPrefs(instance, sharedPreferences());
      SplashViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      SplashViewModel_MembersInjector.injectInfoModel(instance, infoModelImplProvider.get());
      SplashViewModel_MembersInjector.injectAppUpdateManager(instance, appUpdateManager());
      return instance;
    }

    /**
     * Needs only SharedPreferences, so each onboarding item injected costs one call to the
     * module's preferences method.
     */
    private OnboardingItemViewModel injectOnboardingItemViewModel(
        OnboardingItemViewModel instance) {
      OnboardingItemViewModel_MembersInjector.injectSharedPrefs(instance, sharedPreferences());
      return instance;
    }

    /**
     * Adds the shared resource model to the preferences that the onboarding items also receive.
     */
    private OnboardingViewModel injectOnboardingViewModel(OnboardingViewModel instance) {
      OnboardingViewModel_MembersInjector.injectSharedPrefs(instance, sharedPreferences());
      OnboardingViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Gets the product repository singleton rather than the product model, so product data reaches
     * this screen only through ProductRepositoryImpl.
     */
    private RedeemViewModel injectRedeemViewModel(RedeemViewModel instance) {
      RedeemViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      RedeemViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      RedeemViewModel_MembersInjector.injectProductRepo(instance, productRepositoryImplProvider.get());
      RedeemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * The token manager written here is the same instance the service factory captured in
     * initialize.
     */
    private SignupViewModel injectSignupViewModel(SignupViewModel instance) {
      SignupViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      SignupViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      SignupViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      SignupViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      SignupViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      SignupViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Same set of values as the edit profile view model below, though the token manager goes
     * through injectAuthTokenManager here; both get the one shared ad manager.
     */
    private ConfirmEmailViewModel injectConfirmEmailViewModel(
        ConfirmEmailViewModel instance) {
      ConfirmEmailViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      ConfirmEmailViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      ConfirmEmailViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      ConfirmEmailViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      ConfirmEmailViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      ConfirmEmailViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      ConfirmEmailViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      return instance;
    }

    /**
     * Seven fields: schedulers and SharedPreferences are requested from the module per injection,
     * while the models and managers are the objects every other screen holds, so state kept in
     * them is shared.
     */
    private EditProfileViewModel injectEditProfileViewModel(EditProfileViewModel instance) {
      EditProfileViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      EditProfileViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      EditProfileViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      EditProfileViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      EditProfileViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      EditProfileViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      EditProfileViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      return instance;
    }

    /**
     * Like the edit profile view model but without an ad manager.
     */
    private DeleteProfileViewModel injectDeleteProfileViewModel(
        DeleteProfileViewModel instance) {
      DeleteProfileViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      DeleteProfileViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      DeleteProfileViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      DeleteProfileViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      DeleteProfileViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      DeleteProfileViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Same seven values as the edit profile view model, ad manager included.
     */
    private RewardsViewModel injectRewardsViewModel(RewardsViewModel instance) {
      RewardsViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      RewardsViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      RewardsViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      RewardsViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      RewardsViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      RewardsViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      RewardsViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      return instance;
    }

    /**
     * Combines the survey model singleton with the authentication model and token manager; all
     * seven values are resolved independently, so reordering these calls changes nothing.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      LoginViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      LoginViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      LoginViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      LoginViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      LoginViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      LoginViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Takes no authentication objects, only both schedulers and the product repository singleton.
     */
    private ProductCategoryFilterViewModel injectProductCategoryFilterViewModel(
        ProductCategoryFilterViewModel instance) {
      ProductCategoryFilterViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      ProductCategoryFilterViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      ProductCategoryFilterViewModel_MembersInjector.injectProductRepo(instance, productRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Six fields; the repository is the same instance given to the redeem and category filter view
     * models, and the authentication model and token manager are the shared singletons.
     */
    private ProductDetailViewModel injectProductDetailViewModel(
        ProductDetailViewModel instance) {
      ProductDetailViewModel_MembersInjector.injectProductRepo(instance, productRepositoryImplProvider.get());
      ProductDetailViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      ProductDetailViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      ProductDetailViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      ProductDetailViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      ProductDetailViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      return instance;
    }

    /**
     * The injectAuthentificationModel call receives the same authentication singleton that other
     * screens get through injectAuthenticationModel.
     */
    private SurveyViewModel injectSurveyViewModel(SurveyViewModel instance) {
      SurveyViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      SurveyViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      SurveyViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      SurveyViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      SurveyViewModel_MembersInjector.injectAuthentificationModel(instance, authenticationModelImplProvider.get());
      SurveyViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * The only injection that takes the service directly, through talkOnlineService(): each home
     * view model gets its own module call for it, while its survey, resource, authentication and
     * offer wall models are shared singletons.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      HomeViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      HomeViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      HomeViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      HomeViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      HomeViewModel_MembersInjector.injectTalkOnlineService(instance, talkOnlineService());
      HomeViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      HomeViewModel_MembersInjector.injectReviewManager(instance, reviewManager());
      HomeViewModel_MembersInjector.injectOfferwallModel(instance, oferwallModelImplProvider.get());
      return instance;
    }

    /**
     * Per-question item: schedulers from module calls and the shared resource model, with nothing
     * related to authentication.
     */
    private QuestionItemViewModel injectQuestionItemViewModel(
        QuestionItemViewModel instance) {
      QuestionItemViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      QuestionItemViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      QuestionItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Needs only the resource model singleton.
     */
    private ExternalSurveyItemViewModel injectExternalSurveyItemViewModel(
        ExternalSurveyItemViewModel instance) {
      ExternalSurveyItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Like the external survey item, only the resource model; the offer wall model itself is not
     * given to items.
     */
    private OferwallItemViewModel injectOferwallItemViewModel(OferwallItemViewModel instance) {
      OferwallItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Gets the invite model singleton, shared with both invite-with-link view models, but not the
     * authentication model those two also take.
     */
    private InviteViewModel injectInviteViewModel(InviteViewModel instance) {
      InviteViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      InviteViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      InviteViewModel_MembersInjector.injectInviteModel(instance, inviteModelImplProvider.get());
      InviteViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Only the three BaseActivity fields are written, through BaseActivity_MembersInjector; the
     * activity receives nothing of its own.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      return instance;
    }

    /**
     * Same dependencies as the rewards view model: schedulers, authentication model, token
     * manager, resource model, preferences and ad manager.
     */
    private OpenPushViewModel injectOpenPushViewModel(OpenPushViewModel instance) {
      OpenPushViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      OpenPushViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      OpenPushViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      OpenPushViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      OpenPushViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      OpenPushViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      OpenPushViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      return instance;
    }

    /**
     * Base fields first, then six MainActivity fields; the push manager is the same singleton
     * SplashActivity gets, while AppUpdateManager, like SharedPreferences and ReviewManager, is
     * fetched from the module on each injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      MainActivity_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      MainActivity_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      MainActivity_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      MainActivity_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      MainActivity_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      MainActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManager());
      return instance;
    }

    /**
     * Takes the authentication and invite singletons plus schedulers and resource model; the
     * email-form variant below takes exactly the same five values.
     */
    private InviteWithLinkViewModel injectInviteWithLinkViewModel(
        InviteWithLinkViewModel instance) {
      InviteWithLinkViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      InviteWithLinkViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      InviteWithLinkViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      InviteWithLinkViewModel_MembersInjector.injectInviteModel(instance, inviteModelImplProvider.get());
      InviteWithLinkViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Field for field the same as the link-only variant, so both screens share one invite model
     * and one authentication model.
     */
    private InviteWithLinkAndEmailFormViewModel injectInviteWithLinkAndEmailFormViewModel(
        InviteWithLinkAndEmailFormViewModel instance) {
      InviteWithLinkAndEmailFormViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      InviteWithLinkAndEmailFormViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      InviteWithLinkAndEmailFormViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      InviteWithLinkAndEmailFormViewModel_MembersInjector.injectInviteModel(instance, inviteModelImplProvider.get());
      InviteWithLinkAndEmailFormViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Gets both the ad manager and a review manager; the authentication model goes through
     * injectAuthModel, which receives the same singleton other screens get under
     * injectAuthenticationModel.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectAuthModel(instance, authenticationModelImplProvider.get());
      MainViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      MainViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      MainViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      MainViewModel_MembersInjector.injectReviewManager(instance, reviewManager());
      MainViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      MainViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      return instance;
    }

    /**
     * The transaction model singleton is injected nowhere else, so this view model is its only
     * holder among the injected objects.
     */
    private TransactionsViewModel injectTransactionsViewModel(TransactionsViewModel instance) {
      TransactionsViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      TransactionsViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      TransactionsViewModel_MembersInjector.injectTransactionModel(instance, transactionModelImplProvider.get());
      TransactionsViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      TransactionsViewModel_MembersInjector.injectAuthModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * The reset password and reset code view models take the same four values: both schedulers,
     * the resource model and the authentication model.
     */
    private ResetPasswordViewModel injectResetPasswordViewModel(
        ResetPasswordViewModel instance) {
      ResetPasswordViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      ResetPasswordViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      ResetPasswordViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      ResetPasswordViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * No token manager or preferences here, unlike the update password view model below.
     */
    private PasswordResetCodeViewModel injectPasswordResetCodeViewModel(
        PasswordResetCodeViewModel instance) {
      PasswordResetCodeViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      PasswordResetCodeViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      PasswordResetCodeViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      PasswordResetCodeViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * Adds the token manager and SharedPreferences to the reset screens' four values, six fields
     * in all.
     */
    private UpdatePasswordViewModel injectUpdatePasswordViewModel(
        UpdatePasswordViewModel instance) {
      UpdatePasswordViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      UpdatePasswordViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      UpdatePasswordViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      UpdatePasswordViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      UpdatePasswordViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      UpdatePasswordViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Shares the offer wall model with the home view model, along with the survey, resource and
     * authentication singletons.
     */
    private SurveyOverviewViewModel injectSurveyOverviewViewModel(
        SurveyOverviewViewModel instance) {
      SurveyOverviewViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      SurveyOverviewViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      SurveyOverviewViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      SurveyOverviewViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      SurveyOverviewViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      SurveyOverviewViewModel_MembersInjector.injectOfferwallModel(instance, oferwallModelImplProvider.get());
      return instance;
    }

    /**
     * Adds the push manager singleton to the three base fields; MainActivity receives the same
     * push manager instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      SplashActivity_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      return instance;
    }

    /**
     * Resource model only.
     */
    private TextItemViewModel injectTextItemViewModel(TextItemViewModel instance) {
      TextItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * Six fields including the ad manager; among the item view models only this one and the audio
     * listening item receive one.
     */
    private OnTheRoadItemViewModel injectOnTheRoadItemViewModel(
        OnTheRoadItemViewModel instance) {
      OnTheRoadItemViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      OnTheRoadItemViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      OnTheRoadItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      OnTheRoadItemViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      OnTheRoadItemViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      OnTheRoadItemViewModel_MembersInjector.injectAuthModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * Base fields only, no fields of its own.
     */
    private DeleteProfileActivity injectDeleteProfileActivity(
        DeleteProfileActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      return instance;
    }

    /**
     * Base fields only; RewardsViewModel has its own overload that supplies the ad manager and
     * models.
     */
    private RewardsActivity injectRewardsActivity(RewardsActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      return instance;
    }

    /**
     * Takes the info model singleton, shared with the splash view model, plus the authentication
     * model, token manager and preferences.
     */
    private WebViewModel injectWebViewModel(WebViewModel instance) {
      WebViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      WebViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      WebViewModel_MembersInjector.injectInfoModel(instance, infoModelImplProvider.get());
      WebViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      WebViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      WebViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      WebViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Base fields only; the deep link view model has its own injection with the authentication
     * objects.
     */
    private HandleDeepLinkActivity injectHandleDeepLinkActivity(
        HandleDeepLinkActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      return instance;
    }

    /**
     * Base fields only; MyPointsViewModel is injected separately with the token manager and
     * authentication model.
     */
    private MyPointsActivity injectMyPointsActivity(MyPointsActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      return instance;
    }

    /**
     * Besides the base fields, gets both schedulers and no models of its own.
     */
    private RegistrationCountrySelectionActivity injectRegistrationCountrySelectionActivity(
        RegistrationCountrySelectionActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseActivity_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      RegistrationCountrySelectionActivity_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      RegistrationCountrySelectionActivity_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      return instance;
    }

    /**
     * The authentication singleton is written twice, through injectAuthentificationModel and
     * injectAuthenticationModel, so both fields reference one object; removing either call leaves
     * that field unset.
     */
    private RegistrationCountrySelectionViewModel injectRegistrationCountrySelectionViewModel(
        RegistrationCountrySelectionViewModel instance) {
      RegistrationCountrySelectionViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      RegistrationCountrySelectionViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      RegistrationCountrySelectionViewModel_MembersInjector.injectAuthentificationModel(instance, authenticationModelImplProvider.get());
      RegistrationCountrySelectionViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      RegistrationCountrySelectionViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      RegistrationCountrySelectionViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      RegistrationCountrySelectionViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Also writes the authentication singleton into two fields, via injectAuthModel and
     * injectAuthenticationModel, both pointing at the same instance.
     */
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ProfileViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      ProfileViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      ProfileViewModel_MembersInjector.injectAuthModel(instance, authenticationModelImplProvider.get());
      ProfileViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      ProfileViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      ProfileViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      ProfileViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * Same seven values as the set-password variant below: schedulers, authentication model, token
     * manager, survey model, resource model and preferences.
     */
    private DisconnectNetIdViewModel injectDisconnectNetIdViewModel(
        DisconnectNetIdViewModel instance) {
      DisconnectNetIdViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      DisconnectNetIdViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      DisconnectNetIdViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      DisconnectNetIdViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      DisconnectNetIdViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      DisconnectNetIdViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      DisconnectNetIdViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Matches the disconnect view model above field for field, so both hold the same model and
     * manager singletons.
     */
    private DisconnectNetIdSetPasswordViewModel injectDisconnectNetIdSetPasswordViewModel(
        DisconnectNetIdSetPasswordViewModel instance) {
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectAuthTokenManager(instance, authTokenManagerImplProvider.get());
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectSurveyModel(instance, surveyModelImplProvider.get());
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      DisconnectNetIdSetPasswordViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * An item view model that still gets the authentication singleton, through injectAuthModel,
     * alongside the resource model.
     */
    private ProfileItemViewModel injectProfileItemViewModel(ProfileItemViewModel instance) {
      ProfileItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      ProfileItemViewModel_MembersInjector.injectAuthModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * Schedulers, resource model and authentication model only; no token manager, unlike the
     * delete profile view model.
     */
    private DeleteAccountViewModel injectDeleteAccountViewModel(
        DeleteAccountViewModel instance) {
      DeleteAccountViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      DeleteAccountViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      DeleteAccountViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      DeleteAccountViewModel_MembersInjector.injectAuthModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * Resource model only; the drawer header gets no authentication object here.
     */
    private DrawerHeaderItemViewModel injectDrawerHeaderItemViewModel(
        DrawerHeaderItemViewModel instance) {
      DrawerHeaderItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      return instance;
    }

    /**
     * The resend-confirmation model singleton is injected only here, together with the schedulers,
     * resource model and preferences.
     */
    private ResendConfirmationEmailViewModel injectResendConfirmationEmailViewModel(
        ResendConfirmationEmailViewModel instance) {
      ResendConfirmationEmailViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      ResendConfirmationEmailViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      ResendConfirmationEmailViewModel_MembersInjector.injectResendConfirmationEmailModel(instance, resendConfirmationEmailModelImplProvider.get());
      ResendConfirmationEmailViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      ResendConfirmationEmailViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Shares the ad manager with the on-the-road item and takes the same six kinds of values.
     */
    private AudiolisteningItemViewModel injectAudiolisteningItemViewModel(
        AudiolisteningItemViewModel instance) {
      AudiolisteningItemViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      AudiolisteningItemViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      AudiolisteningItemViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      AudiolisteningItemViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      AudiolisteningItemViewModel_MembersInjector.injectAdManager(instance, adManagerImplProvider.get());
      AudiolisteningItemViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      return instance;
    }

    /**
     * Six fields; the token manager is the instance captured by the service factory, so it matches
     * the one inside every service built by this component.
     */
    private MyPointsViewModel injectMyPointsViewModel(MyPointsViewModel instance) {
      MyPointsViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      MyPointsViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      MyPointsViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      MyPointsViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      MyPointsViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      MyPointsViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Same six values as the my points view model, resolved the same way.
     */
    private HandleDeepLinkViewModel injectHandleDeepLinkViewModel(
        HandleDeepLinkViewModel instance) {
      HandleDeepLinkViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      HandleDeepLinkViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      HandleDeepLinkViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      HandleDeepLinkViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      HandleDeepLinkViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      HandleDeepLinkViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    /**
     * Seven fields including AppUpdateManager, which is requested from the module per injection,
     * so this object may differ from the one the splash view model or MainActivity received.
     */
    private UpdateViewModel injectUpdateViewModel(UpdateViewModel instance) {
      UpdateViewModel_MembersInjector.injectIoScheduler(instance, AndroidModule_ProvidesIOSchedulerFactory.providesIOScheduler(androidModule));
      UpdateViewModel_MembersInjector.injectMainScheduler(instance, AndroidModule_ProvidesMainSchedulerFactory.providesMainScheduler(androidModule));
      UpdateViewModel_MembersInjector.injectAppUpdateManager(instance, appUpdateManager());
      UpdateViewModel_MembersInjector.injectSharedPrefs(instance, sharedPreferences());
      UpdateViewModel_MembersInjector.injectAuthenticationModel(instance, authenticationModelImplProvider.get());
      UpdateViewModel_MembersInjector.injectResourceModel(instance, resourceModelProvider.get());
      UpdateViewModel_MembersInjector.injectTokenManager(instance, authTokenManagerImplProvider.get());
      return instance;
    }
  }
}
