/*
 * Drives a registration screen where the user picks a panel (country). It loads the panel list,
 * chooses a default to preselect and, in net-id mode, stores the chosen panel and opens the login
 * screen. setNetIdCountrySelection must run before getCountrySelectionData, because the mode flag
 * is read when the stream is built and it also sets the title. The loading flag is shared with the
 * view and clears on the first emitted list. The navigateTo flags are read only when continue is
 * clicked.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import com.myhive.android.app.vm.CollectionDataViewModel
import com.fenlevio.core.CoreApp
import com.fenlevio.core.entity.domain.Panel
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class RegistrationCountrySelectionViewModel: CollectionDataViewModel() {

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var authTokenManager: AuthTokenManagerImpl

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var authentificationModel: AuthenticationModel

    @Inject
    @Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    /**
     * Starts true and is set false only when a list is emitted; an error leaves it true.
     */
    val loading = ObservableBoolean(true)
    val isButtonActive = ObservableBoolean(false)
    var navbarTitle = ""
    /**
     * Never goes back to false once set, because setNetIdCountrySelection ignores a false
     * argument.
     */
    private var isNetIdCountrySelection: Boolean = false
    /**
     * These flags are passed to the login screen as the strings "true" or "false" in
     * onContinueButtonClick.
     */
    var navigateToRewards = false
    var navigateToEditProfile = false
    var navigateToDeleteProfile = false
    var navigateToMyPoints = false
    var navigateToProfile = false

    init {
        // Injection must come before the next line, since reading an uninitialized lateinit
        // resourceModel throws.
        CoreApp.baseComponent.inject(this)
        navbarTitle = resourceModel.getString("panel_selection_navbar_title")
    }

    fun setNetIdCountrySelection(isNetIdCountrySelection: Boolean) {
        // Only true changes anything; false keeps the current mode and title.
        if(isNetIdCountrySelection) {
            this.isNetIdCountrySelection = isNetIdCountrySelection
            navbarTitle = resourceModel.getString("panel_selection_navbar_netidtitle")
        }
    }

    fun getCountrySelectionData(): Observable<Pair<List<Panel>, Panel?>> {
        if(isNetIdCountrySelection){
            // Each emission of net-id ids fetches the panel list and keeps panels whose id is in
            // it; ids [3, 7] over panels 1, 3, 5 give [3].
            return authentificationModel.netIdPanelIds().flatMap { netIdPanelIds ->
                authentificationModel.getPanelIndexList().map { t ->
                    t.filter { p ->
                        netIdPanelIds.contains(p.id)
                    }
                }.map { t ->
                    val defaultPanel = if (t.firstOrNull { p ->
                            p.locale?.code.equals(
                                resourceModel.deviceLanguageTag(),
                                true
                            )
                        } != null) {
                        // Default panel: the first whose locale code equals the device language
                        // tag, ignoring case; otherwise the first whose country code equals the
                        // device country; otherwise null.
                        t.firstOrNull { p ->
                            p.locale?.code.equals(resourceModel.deviceLanguageTag(), true)
                        }
                    } else {
                        t.firstOrNull { p ->
                            p.countryCode.equals(resourceModel.deviceCountry(), true)
                        }
                    }
                    Pair(t, defaultPanel)
                }.doOnNext {
                    loading.set(false) //update view state
                }.doOnError { e ->
                    Timber.i("getCountrySelectionData error -> $e")
                }
            }
        }

        // Without net-id mode, the same default rule runs on the full, unfiltered list.
        return authentificationModel.getPanelIndexList().map { t ->
            val pair: Pair<List<Panel>, Panel?> = Pair(
                t,
                (if (t.firstOrNull { p ->
                        p.locale?.code.equals(resourceModel.deviceLanguageTag(), true)
                    } != null) {
                    t.firstOrNull { p ->
                        p.locale?.code.equals(resourceModel.deviceLanguageTag(), true)
                    }
                } else {
                    t.firstOrNull { p ->
                        p.countryCode.equals(resourceModel.deviceCountry(), true)
                    }
                }))
            pair
        }.doOnNext {
            loading.set(false) //update view state
        }.doOnError { e ->
            Timber.i("getCountrySelectionData error -> $e")
        }

    }

    /** Stores the given panel as the locale panel. */
    fun saveLocalePanel(panel: Panel) {
        authentificationModel.setLocalePanel(panel)
    }

    fun onContinueButtonClick(panel: Panel){
        // Outside net-id mode, the click does nothing.
        if(isNetIdCountrySelection){
            //save panel and id
            saveLocalePanel(panel)
            // The panel id is written to preferences under "panel_id" after the locale panel is
            // set.
            sharedPreferences.edit().putInt("panel_id", panel.id).apply()
            frameWorkInteractions.onNext { fwInteractor ->
                val paramsBundle = mutableMapOf<String, String>(
                    "extra_flags" to Integer.toString(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    "activate netid flow" to "true",
                    "navigateToEditProfile" to navigateToEditProfile.toString(),
                    "navigateToDeleteProfile" to navigateToDeleteProfile.toString(),
                    "navigateToRewards" to navigateToRewards.toString(),
                    "navigateToMyPoints" to navigateToMyPoints.toString(),
                    "navigateToProfile" to navigateToProfile.toString()
                )
                frameWorkInteractions.onNext {
                    it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", paramsBundle)
                }
            }
        }
    }

    fun isNetIdCountrySelection(): Boolean{
        return isNetIdCountrySelection
    }

}
