/*
 * Maps each manager, model and repository interface to its implementation class, so injected code
 * can ask for the interface. @Binds adds no scope of its own: a request for an interface yields
 * whatever the implementation's binding gives, whether a shared instance or a new one.
 */
package com.fenlevio.core.di

import com.fenlevio.core.managers.AdManagerImpl
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.managers.GeofencingManagerImpl
import com.fenlevio.core.managers.PushManagerImpl
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.managers.interfaces.AuthTokenManger
import com.fenlevio.core.managers.interfaces.GeofencingManager
import com.fenlevio.core.managers.interfaces.PushManager
import com.fenlevio.core.model.AuthenticationModelImpl
import com.fenlevio.core.model.InfoModelImpl
import com.fenlevio.core.model.InviteModelImpl
import com.fenlevio.core.model.OferwallModelImpl
import com.fenlevio.core.model.ProductModelImpl
import com.fenlevio.core.model.ResendConfirmationEmailModelImpl
import com.fenlevio.core.model.SurveyModelImpl
import com.fenlevio.core.model.TransactionModelImpl
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.InfoModel
import com.fenlevio.core.model.interfaces.InviteModel
import com.fenlevio.core.model.interfaces.OfferwallModel
import com.fenlevio.core.model.interfaces.ProductModel
import com.fenlevio.core.model.interfaces.ResendConfirmationEmailModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.model.interfaces.TransactionModel
import com.fenlevio.core.ui.repos.ProductRepositoryImpl
import com.fenlevio.core.ui.repos.interfaces.ProductRepository

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule {

    /**
     * ApiModule requests AuthTokenManagerImpl directly rather than AuthTokenManger, and both
     * resolve through the implementation's binding.
     */
    @Binds
    abstract fun bindAuthTokenManager(authTokenManagerImpl: AuthTokenManagerImpl): AuthTokenManger

    @Binds
    abstract fun bindPlotManager(plotManagerImpl: GeofencingManagerImpl): GeofencingManager

    @Binds
    abstract fun bindPushManager(pushManagerImpl: PushManagerImpl): PushManager

    @Binds
    abstract fun bindAdManager(adLoaderImpl: AdManagerImpl): AdManager

    @Binds
    abstract fun bindInviteModel(inviteModelImpl: InviteModelImpl): InviteModel

    @Binds
    abstract fun bindResendConfirmationEmailModel(resendConfirmationEmailModelImpl: ResendConfirmationEmailModelImpl): ResendConfirmationEmailModel

    @Binds
    abstract fun bindAuthenticationModel(authenticationModelImpl: AuthenticationModelImpl): AuthenticationModel

    @Binds
    abstract fun bindOferwallModle(oferwallModelImpl: OferwallModelImpl): OfferwallModel

    @Binds
    abstract fun bindSurveyModel(surveyModelImpl: SurveyModelImpl): SurveyModel

    @Binds
    abstract fun bindInfoModel(infoModelImpl: InfoModelImpl): InfoModel

    @Binds
    abstract fun bindProductModel(productModelImpl: ProductModelImpl): ProductModel

    @Binds
    abstract fun bindTransactionModel(transactionModelImpl: TransactionModelImpl): TransactionModel

    /**
     * Removing a binding here breaks compilation for every class that injects the interface,
     * rather than failing at runtime.
     */
    @Binds
    abstract fun bindProductRepository(productRepositoryImpl: ProductRepositoryImpl): ProductRepository

}
