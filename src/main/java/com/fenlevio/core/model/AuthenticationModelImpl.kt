/*
 * Wraps the remote service calls for login, account, password reset, device heartbeat and external
 * auth, adds CoreApp.CLIENT_UUID to each call and unwraps the response data. The user and the
 * locale panel are stored as JSON in SharedPreferences under "user" and "panel". The current user
 * also lives in an in-memory BehaviorSubject that fetchUser and fetchUserFromShared fill and that
 * user() and localUser read. fetchClientConfig pushes the client config into its own subject, so
 * clientConfig() subscribers get nothing until that call has emitted. logoutUser and deleteUser
 * clear the tokens and the stored user but leave both subjects holding their last values.
 */
package com.fenlevio.core.model

import android.content.SharedPreferences
import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.api.requests.ExternalRequestBody
import com.fenlevio.core.entity.api.requests.HeartbeatRequest
import com.fenlevio.core.entity.api.requests.LoginRequest
import com.fenlevio.core.entity.api.requests.PasswordResetCodeVerificationRequest
import com.fenlevio.core.entity.api.requests.PasswordResetUsernameRequest
import com.fenlevio.core.entity.api.requests.UnlinkExternalAuthRequestBody
import com.fenlevio.core.entity.api.requests.UpdatePasswordRequest
import com.fenlevio.core.entity.api.responses.ClientConfigResponse
import com.fenlevio.core.entity.api.responses.ExternalLoginResponse
import com.fenlevio.core.entity.api.responses.PasswordResetCodeVerificationResponse
import com.fenlevio.core.entity.api.responses.PasswordResetResponse
import com.fenlevio.core.entity.api.responses.UpdatePasswordResponse
import com.fenlevio.core.entity.domain.Panel
import com.fenlevio.core.entity.domain.User
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.utils.querybuilders.includes.PanelIndexIncludeParamsBuilder
import com.fenlevio.core.utils.querybuilders.order.OrderQueryParamsBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationModelImpl @Inject constructor(
  private val service: TalkOnlineService,
  private val authTokenManager: AuthTokenManagerImpl,
  private val sharedPreferences: SharedPreferences
) : AuthenticationModel {

  /**
   * Replays the latest user to each new subscriber of user(). It stays empty until fetchUser or
   * fetchUserFromShared emits.
   */
  private var userBehaviorSubject: BehaviorSubject<User> = BehaviorSubject.create()
  private val localePanelSubject: BehaviorSubject<Panel> = BehaviorSubject.create()
  private val clientConfigurationSubject: BehaviorSubject<ClientConfigResponse.ClientConfig> = BehaviorSubject.create()

  /**
   * Asks for panels with the includes from the builder, passes 1000 as a further argument and
   * orders by public_country_name. Each raw entry is then wrapped in a Panel.
   */
  override fun getPanelIndexList(): Observable<List<Panel>> =
      service.panelIndex(CoreApp.CLIENT_UUID, PanelIndexIncludeParamsBuilder.init()
        .setInludes(1)
        .build().value, 1000, OrderQueryParamsBuilder.init().setOrder("public_country_name",
          1).build().values).map { r -> r.data.map { t -> Panel(t) } }

  override fun setLocalePanel(panel: Panel) {
    // apply() writes in the background. The localePanel getter reads this key back and parses the
    // JSON.
    sharedPreferences.edit().putString("panel", Utils.jsonSerialize(panel)).apply()
  }

  fun setSharedUser(user: User) {
    sharedPreferences.edit().putString("user", Utils.jsonSerialize(user)).apply()
  }

  override val localePanel: Panel?
    get() {
      // If no panel was saved, the empty default string goes to the parser, and whatever
      // Utils.getObjFromJson returns for it is returned unchanged.
      val panelJson = sharedPreferences.getString("panel", "")!!
      return Utils.getObjFromJson(Panel::class.java, panelJson)
    }

  /**
   * A false success flag becomes an error carrying a bare Throwable. doOnNext is then skipped, so
   * tokens and the stored user are cleared only after the server confirms the deletion.
   */
  override fun deleteUser(): Observable<Boolean> {
    return service.deletePanelist(CoreApp.CLIENT_UUID)
        .flatMap { apiCall ->
          if (apiCall.data.success) {
            Observable.just(apiCall.data.success)
          } else {
            Observable.error(Throwable())
          }
        }
        .doOnNext {
          authTokenManager.clearTokens()
          sharedPreferences.edit().remove("user").apply()
        }
  }

  override fun fetchUserFromShared(): Boolean {
    // Returns true only when the stored JSON parses into a User. That user is also pushed into the
    // subject so user() subscribers see it.
    return if (sharedPreferences.contains("user")) {
      val userJson = sharedPreferences.getString("user", "")!!
      val user = Utils.getObjFromJson(User::class.java, userJson)
      if (user != null) {
        userBehaviorSubject.onNext(user)
        true
      } else {
        false
      }
    } else {
      false
    }
  }

  /**
   * The token is only handed to the caller and is not stored here. If data is null, the !! throws
   * and the stream ends with an error.
   */
  override fun login(username: String, pwd: String): Observable<String> =
      service.login(CoreApp.CLIENT_UUID, LoginRequest(username, pwd)).map { r -> r.data!!.token }

  /**
   * Runs synchronously. userBehaviorSubject keeps the last user, so user() and localUser can still
   * return it afterwards.
   */
  override fun logoutUser() {
    authTokenManager.clearTokens()
    sharedPreferences.edit().remove("user").apply()
  }

  override fun fetchUser(): Observable<User> {
    // Names the related data the server should embed in the user. Each emitted user first updates
    // the subject and then the persisted copy.
    return service.me(CoreApp.CLIENT_UUID, "answersShort,panel,panel.locale,profileSurveyInvites,panel.languages,recruitment_props")
        .map { r -> User(r.data!!) }
        .doOnNext {
          userBehaviorSubject.onNext(it)
          setSharedUser(it)
        }
  }

  override fun user(): Observable<User> = userBehaviorSubject.hide()

  /**
   * Tries the in-memory user first and falls back to the stored JSON when the subject is empty. If
   * nothing usable is stored either, the !! in the fallback throws out of this method.
   */
  override fun localUser(): User {
    return try {
      userBehaviorSubject.value!!
    } catch (e: IllegalStateException) {
      e.printStackTrace()
      val userJson = sharedPreferences.getString("user", "")!!
      Utils.getObjFromJson(User::class.java, userJson)!!
    } catch (e: NullPointerException) {
      e.printStackTrace()
      val userJson = sharedPreferences.getString("user", "")!!
      Utils.getObjFromJson(User::class.java, userJson)!!
    }
  }

  override fun showPanel(panel: String): Observable<Panel> {
    // Sends an empty map as the extra query parameters.
    return service.panelShow(CoreApp.CLIENT_UUID, panel, emptyMap()).map { r -> Panel(r.data) }
  }

  override fun fetchClientConfig(): Observable<ClientConfigResponse.ClientConfig> {
    return service.clientConfiguration(CoreApp.CLIENT_UUID)
        .map { r -> r.data }
        .doOnNext {
          clientConfigurationSubject.onNext(it)
        }
  }

  override fun clientConfig(): Observable<ClientConfigResponse.ClientConfig> {
    return clientConfigurationSubject.hide()
  }

  /**
   * langcode is sent twice, once inside the request body and once as a separate argument, and may
   * be null in both places.
   */
  override fun resetPassword(username: String, langcode: String?): Observable<PasswordResetResponse.SuccessResponse> {
    return service.passwordResetUsername(CoreApp.CLIENT_UUID, PasswordResetUsernameRequest(username, langcode), langcode)
        .map { it.data }
  }

  override fun resetPasswordCodeVerification(token: String, code: String): Observable<PasswordResetCodeVerificationResponse.Data> {
    return service.passwordResetCodeVerification(CoreApp.CLIENT_UUID, PasswordResetCodeVerificationRequest(token, code))
        .map { it.data }
  }

  override fun updatePassword(token: String, newPassword: String): Observable<UpdatePasswordResponse.Data> {
    return service.updatePassword(CoreApp.CLIENT_UUID, UpdatePasswordRequest(token, newPassword))
        .map { it.data }
  }

  override fun sendDeviceData(
    adId: String?,
    installToken: String,
    pushEnabled: Boolean,
    locationEnabled: Boolean,
    audiolisteningUserId: String?,
    audiolisteningEnabled: Boolean,
    trackingDeviceId: String?
  ): Completable {
    Timber.i("sendDeviceData")
    // The named arguments map the caller's values onto HeartbeatRequest fields whose names differ
    // from the parameter names. A false success flag turns into an error carrying a bare
    // Throwable.
    return service.deviceHeartbeat(CoreApp.CLIENT_UUID, HeartbeatRequest(
        adId,
        installToken,
        pushEnabled,
        locationEnabled,
        audiolistening_id = audiolisteningUserId,
        audiolistening_enabled = audiolisteningEnabled,
        kochava_device_id = trackingDeviceId
    ))
        .flatMapCompletable {
          if (it.data.success)
            Completable.complete()
          else
            Completable.error(Throwable())
        }
  }

  /**
   * Emits the returned token only when confirmation succeeds. Otherwise the stream errors.
   */
  override fun confirmEmail(token: String): Observable<String> =
      service.confirm(CoreApp.CLIENT_UUID, token).flatMap {
        if (it.data.success)
          Observable.just(it.data.token)
        else
          Observable.error(Throwable())
      }

  /**
   * panelId is optional and is passed through as panel_id. refreshToken may be null.
   */
  override fun externalAuth(provider: String, idToken: String, accessToken: String, refreshToken: String?, panelId: Int?): Observable<ExternalLoginResponse.ExternalLoginData> =
      service.externalLogin(CoreApp.CLIENT_UUID, ExternalRequestBody(
          provider,
          ExternalRequestBody.Data(idToken, accessToken, refreshToken),
          panel_id = panelId))
          .map { r -> r.data }

  /**
   * Emits the success flag as it is, so a false value arrives as a normal item rather than an
   * error, unlike deleteUser.
   */
  override fun unlinkExternalAuth(provider: String, providerPanelistId: String, password: String?) =
      service.unlinkExternalAuth(CoreApp.CLIENT_UUID, UnlinkExternalAuthRequestBody(provider, providerPanelistId, password))
          .map { r -> r.data.success }

  /**
   * Reads only the panel ids listed under the netid provider; without that entry no panel has
   * netID.
   */
  override fun netIdPanelIds(): Observable<List<Int>> =
      service.externalAuthProviders(CoreApp.CLIENT_UUID)
          .map {
            it.data?.netid?.panel_ids ?: emptyList()
          }
}
