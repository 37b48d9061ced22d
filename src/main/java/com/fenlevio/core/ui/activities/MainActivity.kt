/*
 * Hosts the main screen: a bottom tab bar that swaps tab fragments, a side drawer with links and
 * account actions, and a banner for an in-app update that has finished downloading. onCreate
 * injects dependencies, binds the layout and view model, and picks the first tab from intent
 * extras or saved state. Selecting a tab, from either the bar or the drawer, goes through
 * changeFragment. onResume either fetches the user, applies the profile-lock and refer-a-friend
 * rules and opens one queued push target, or first downloads the app strings and recreates the
 * activity.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityMainBinding
import com.fenlevio.core.databinding.DrawerItemHeaderBinding
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.managers.interfaces.AuthTokenManger
import com.fenlevio.core.managers.interfaces.PushManager
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.fragments.HomeFragment
import com.fenlevio.core.ui.fragments.ProfileFragment
import com.fenlevio.core.ui.fragments.RedeemFragment
import com.fenlevio.core.ui.fragments.SurveyOverviewFragment
import com.fenlevio.core.ui.fragments.TransactionsFragment
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.viewmodels.MainViewModel
import com.zalvalix.mtsdk.MindTake
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import org.json.JSONObject
import timber.log.Timber

/**
 * resourceModel, sharedPreferences, viewModel, navigate and showAlertDialog are used here but come
 * from BaseActivity.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val RECORD_AUDIO_REQUEST_CODE = 1234
    }

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    /**
     * Bundle key for the selected tab. onSaveInstanceState writes it and onCreate reads it back.
     */
    private val STATE_POSITION = "statePosition"
    /**
     * Holds the one subscription started by the latest onResume. Each onResume overwrites it and
     * onPause disposes it.
     */
    private var userDisposable: Disposable? = null
    /**
     * Tab currently shown, or null before the first changeFragment. It blocks re-selecting the
     * same tab, its order picks the slide direction, and its id is what gets saved.
     */
    private var selectedMenuItem: MenuItem? = null
    /**
     * Assigned only in setUpDrawer from onPostCreate, so onOptionsItemSelected and
     * onConfigurationChanged rely on onPostCreate having already run.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var tokenManager: AuthTokenManger

    lateinit var binding: ActivityMainBinding

    /**
     * Fires while a flexible update downloads. Once the status is DOWNLOADED it shows the update
     * banner, whose action calls completeUpdate to install the downloaded update.
     */
    val flexibleUpdateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            binding.appUpdateDialog.visibility = View.VISIBLE
            binding.appUpdateDialogAction.setOnClickListener {
                appUpdateManager.completeUpdate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything below that touches an injected field, such as
        // appUpdateManager.
        CoreApp.baseComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // attachToRoot is false because addHeaderView attaches the header itself.
        val headerBinding = DataBindingUtil.inflate<DrawerItemHeaderBinding>(
            layoutInflater,
            R.layout.drawer_item_header,
            binding.navView,
            false
        )
        binding.navView.addHeaderView(headerBinding.root)

        // The cast makes binding setup depend on viewModel really being a MainViewModel. The
        // drawer header binds to its own sub-model, drawerHeaderVm.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        (viewModel as MainViewModel?)?.let {
            binding.vm = it
            headerBinding.vm = it.drawerHeaderVm
        }

        setupBottomBar()
        setupNavigationView()

        // The listener only sees state changes from now on. The info query covers an update that
        // was already fully downloaded before this listener existed.
        appUpdateManager.registerListener(flexibleUpdateListener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    binding.appUpdateDialog.visibility = View.VISIBLE
                    binding.appUpdateDialogAction.setOnClickListener {
                        appUpdateManager.completeUpdate()
                    }
                }
        }

        // Extras are strings read with toBoolean, so only "true" (any case) matches. The checks
        // run in the order rewards, my points, profile, and the first match returns. A saved tab
        // wins over the extra's tab: "true" with a saved menu_history shows history. Setting
        // selectedItemId fires the bar listener and so changeFragment.
        intent?.getStringExtra("navigateToRewards")?.let {
            if (it.toBoolean()) {
                binding.navigationBar.selectedItemId = savedInstanceState?.getInt(STATE_POSITION, R.id.menu_redeem) ?: R.id.menu_redeem
                return
            }
        }

        intent?.getStringExtra("navigateToMyPoints")?.let {
            if (it.toBoolean()) {
                binding.navigationBar.selectedItemId = savedInstanceState?.getInt(STATE_POSITION, R.id.menu_history) ?: R.id.menu_history
                return
            }
        }

        intent?.getStringExtra("navigateToProfile")?.let {
            if (it.toBoolean()) {
                binding.navigationBar.selectedItemId = savedInstanceState?.getInt(STATE_POSITION, R.id.menu_home) ?: R.id.menu_home
                // The profile opens as a separate activity on top of the home tab.
                startActivity(Intent(this, ProfileActivity::class.java))
                return
            }
        }

        // No matching extra, so the saved tab is restored, or home on a fresh start.
        binding.navigationBar.selectedItemId = savedInstanceState?.getInt(STATE_POSITION, R.id.menu_home) ?: R.id.menu_home
    }

    /**
     * Same extra order as onCreate, but with no saved state, so the extra's tab is always used.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("navigateToRewards")?.let {
            if (it.toBoolean()) {
                binding.navigationBar.selectedItemId = R.id.menu_redeem
                return
            }
        }

        intent.getStringExtra("navigateToMyPoints")?.let {
            if (it.toBoolean()) {
                binding.navigationBar.selectedItemId = R.id.menu_history
                return
            }
        }

        intent.getStringExtra("navigateToProfile")?.let {
            if (it.toBoolean()) {
                binding.navigationBar.selectedItemId = R.id.menu_home
                startActivity(Intent(this, ProfileActivity::class.java))
                return
            }
        }

        // Without an extra the screen returns to home; changeFragment ignores this if home is
        // already shown.
        binding.navigationBar.selectedItemId = R.id.menu_home
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, before the strings check.
        binding.vm?.updateDeviceData()
        (viewModel as MainViewModel).onResume()

        // Once the strings are downloaded, the user is fetched and queued data handled. Otherwise
        // the strings are downloaded and the activity recreated, so the next onResume takes this
        // first branch.
        if (resourceModel.isAppStringsDownloaded()) {
            // Work runs on the io scheduler and both callbacks run on the main thread, so they can
            // touch views.
            userDisposable = authenticationModel.fetchUser().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe({ user ->
                if (resourceModel.getBoolean(R.bool.is_profile_lock_survey_blocking)) {
                    if (user.confirmed_at != null) {
                        user.profile_lock?.let { profile_lock ->
                            // load http survey in webview
                            if (!profile_lock.webSurveyUrl.isNullOrEmpty()) {
                                // The web survey URL keeps its own query and gets isApp=1 and
                                // as=18 appended after it.
                                val url = Uri.parse(profile_lock.webSurveyUrl)
                                    .buildUpon()
                                    .appendQueryParameter("isApp", "1")
                                    .appendQueryParameter("as", "18")
                                    .build().toString()
                                // Without a web URL, survey_uuid must be present; the !! below
                                // throws otherwise.
                                navigate("talkonline://screen/web_view_screen", mapOf(
                                    "url" to url,
                                    "type" to "profile lock"
                                ))
                            } else {
                                // load survey type db app, uuid
                                navigate("talkonline://screen/survey_screen", mapOf(
                                    "survey_uuid" to profile_lock.survey_uuid!!,
                                    "survey_invite_uuid" to profile_lock.uuid,
                                    "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                    "survey_locked" to "true"
                                ))
                            }
                        }
                    }
                }

                // hide/show refer a friend option
                binding.navView.menu.findItem(R.id.menu_sub_invite_friends).isVisible =
                    user.panel?.friendInvitationsEnabled?:false
                        && resources.getBoolean(R.bool.allow_refer_a_friend_option_in_menu)
                        && user.profile_lock == null
            },
                {
                    // Only a failure caused by UnknownHostException gets a reaction here; other
                    // errors are dropped. Nothing happens if no token is stored.
                    if (it.cause is UnknownHostException) {
                        tokenManager.getToken()?.let {
                            // The second dot-separated part of the JWT is its payload. It is
                            // decoded as URL-safe Base64 and parsed as JSON into JWTToken.
                            val token = it
                                .split(".")[1]
                                .run {
                                    val data = Base64.decode(this, Base64.URL_SAFE)
                                    Utils.getObjFromJson(JWTToken::class.java, String(data, StandardCharsets.UTF_8))
                                }

                            // exp is in seconds and DateTime takes milliseconds, so exp 1000
                            // becomes 1000000 ms. A payload that fails to parse gives exp 0, which
                            // is the epoch and therefore always in the past, so the user is logged
                            // out.
                            if (DateTime((token?.exp ?: 0L) * 1000).isBeforeNow) {
                                // execute logout flow
                                binding.vm?.logoutUser()
                            } else {
                                // A token that has not yet expired means the user stays signed in
                                // and only sees a no-network dialog.
                                showAlertDialog(
                                    resourceModel.getStringResById(R.string.general_error_label_general_title),
                                    resourceModel.getStringResById(R.string.general_error_label_no_network_connection)
                                )
                            }
                        }
                    }
                })

            // Reads the "url" field from the popped JSON and replaces {ID} with the local user's
            // uuid, or with an empty string if there is no local user. For uuid "abc", "p?u={ID}"
            // becomes "p?u=abc". The return skips the push queue, so at most one queued target
            // opens per resume, while the user fetch keeps running.
            pushManager.popPlotDataFromQueue()?.let { data ->
                val url = JSONObject(data).getString("url")
                val userUUID = binding.vm?.authModel?.localUser()?.uuid?: ""
                val url_ = url.replace("{ID}", userUUID)
                navigate("talkonline://screen/web_view_screen", mapOf("url" to url_))
                return
            }

            // A talkonline:// address the splash screen queued opens its screen the same way.
            pushManager.popPushDataFromQueue()?.let { data ->
                navigate(data.replace("{ID}", binding.vm?.authModel?.localUser()?.uuid ?: ""))
                // Only one queued push address is consumed per resume.
                return
            }
        } else {
            // The downloaded splash_label is stored in shared preferences under the same key.
            // recreate() then reruns onCreate and onResume.
            userDisposable = resourceModel.getAppString().subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe({
                sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                recreate()
            },
                {
                    // Same offline handling as the user fetch: logout if the token payload's exp
                    // has passed, otherwise a no-network dialog.
                    if (it.cause is UnknownHostException) {
                        tokenManager.getToken()?.let {
                            val token = it
                                .split(".")[1]
                                .run {
                                    val data = Base64.decode(this, Base64.URL_SAFE)
                                    Utils.getObjFromJson(JWTToken::class.java, String(data, StandardCharsets.UTF_8))
                                }

                            if (DateTime((token?.exp ?: 0L) * 1000).isBeforeNow) {
                                // execute logout flow
                                binding.vm?.logoutUser()
                            } else {
                                showAlertDialog(
                                    resourceModel.getStringResById(R.string.general_error_label_general_title),
                                    resourceModel.getStringResById(R.string.general_error_label_no_network_connection)
                                )
                            }
                        }
                    }
                })
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending fetch from calling back into the UI while paused. The queue pops are not
        // subscriptions and need no disposal.
        userDisposable?.dispose()
    }

    override fun onDestroy() {
        // Unregisters the listener registered in onCreate, so it no longer holds this activity.
        // The audio listening manager kept on CoreApp is destroyed if one exists.
        appUpdateManager.unregisterListener(flexibleUpdateListener)
        super.onDestroy()
        CoreApp.audiolisteningManager?.destroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The toggle is built after the restore step, so syncState matches the drawer's restored
        // open or closed state.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        setUpDrawer()
        drawerToggle.syncState()
    }

    private fun setUpDrawer() {
        // The options menu is rebuilt on every drawer open and close.
        drawerToggle = object : ActionBarDrawerToggle(this, binding.drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                invalidateOptionsMenu()
            }

            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                invalidateOptionsMenu()
            }
        }

        drawerToggle.isDrawerIndicatorEnabled = true
        binding.drawerLayout.addDrawerListener(drawerToggle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button tap to open or close the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the toggle's indicator in step with the new configuration, since the activity
        // handles this change itself.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    private fun setupBottomBar() {
        // Returning true marks the tapped item as selected in the bar.
        binding.navigationBar.setOnNavigationItemSelectedListener {
            changeFragment(it)
            true
        }
    }

    private fun changeFragment(item: MenuItem) {
        // Re-selecting the tab already shown does nothing.
        if (selectedMenuItem == null || selectedMenuItem?.itemId != item.itemId) {
            var menuItemName = ""

            // The tag is per item id, so a fragment the manager already holds (for example after a
            // restore) is reused. In that case the toolbar icon is not updated and menuItemName
            // stays "" when tracked.
            var selectedFragment = supportFragmentManager.findFragmentByTag("currentFragment_" + item.itemId)

            if (selectedFragment == null) {
                // When the resource flag is on, the toolbar shows the tapped tab's icon.
                if (resourceModel.getBoolean(R.bool.is_tab_icon_shown_on_toolbar)) {
                    findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                        toolbar.findViewById<ImageView>(R.id.tab_icon)?.let { icon ->
                            icon.setImageDrawable(item.icon)
                        }
                    }
                }

                // An id with no mapping gets an empty Fragment and is tracked as "errorFragment".
                when (item.itemId) {
                    R.id.menu_home -> {
                        Timber.i("change fragment to home")
                        selectedFragment = HomeFragment()
                        menuItemName = "home"
                    }
                    R.id.menu_profile -> {
                        Timber.i("change fragment to profile")
                        selectedFragment = ProfileFragment()
                        menuItemName = "profile"
                    }
                    R.id.menu_surveys -> {
                        Timber.i("change fragment to surveys")
                        selectedFragment = SurveyOverviewFragment()
                        menuItemName = "surveys"
                    }
                    R.id.menu_history -> {
                        Timber.i("change fragment to history")
                        selectedFragment = TransactionsFragment()
                        menuItemName = "history"
                    }
                    R.id.menu_redeem -> {
                        Timber.i("change fragment to redeem")
                        selectedFragment = RedeemFragment()
                        menuItemName = "redeem"
                    }
                    else -> {
                        Timber.i("change fragment error")
                        selectedFragment = Fragment()
                        menuItemName = "errorFragment"
                    }
                }
            }

            if (selectedFragment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                // Direction comes from menu order: moving to a higher order slides the new
                // fragment in from the right, otherwise from the left. The first selection has no
                // animation.
                if (selectedMenuItem != null) {
                    if (selectedMenuItem!!.order < item.order) {
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_out_right,
                            R.anim.slide_in_right
                        )
                    } else {
                        transaction.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_right
                        )
                    }
                }
                // Keeps the drawer's check in step with the bar; the drawer menu must contain an
                // item with the tab's id.
                binding.navView.menu.findItem(item.itemId).isChecked = true
                selectedMenuItem = item
                // The tag written here is the one looked up at the top of this method.
                transaction.replace(R.id.fragmentContainer, selectedFragment, "currentFragment_" + item.itemId)
                    .commit()
                // Records the tab name with the tracking SDK.
                MindTake.getInstance()
                    .track("MINDTAKE_ACCOUNT_ID", "PI", "MINDTAKE_PROJECT_ID", menuItemName, "")
            }
        }
    }

    private fun setupNavigationView() {
        binding.navView.menu.findItem(R.id.menu_home).isChecked = true

        // Each drawer item's own id is passed as the lookup key for its title.
        for (i in 0 until binding.navView.menu.size()) {
            val item = binding.navView.menu.getItem(i)
            item.title = resourceModel.getStringResById(item.itemId)
        }

        for (i in 0 until binding.navigationBar.menu.size()) {
            val item = binding.navigationBar.menu.getItem(i)
            // Bottom bar titles come from fixed string keys; an unknown id gets an empty title.
            item.title = when (item.itemId) {
                R.id.menu_home -> resourceModel.getStringResById(R.string.tabbar_home)
                R.id.menu_profile -> resourceModel.getStringResById(R.string.tabbar_surveys)
                R.id.menu_surveys -> resourceModel.getStringResById(R.string.tabbar_surveys)
                R.id.menu_history -> resourceModel.getStringResById(R.string.tabbar_history)
                R.id.menu_redeem -> resourceModel.getStringResById(R.string.tabbar_redeem)
                else -> ""
            }
        }

        // Each web link uses the configured URL when it is non-empty and otherwise a fixed "path"
        // name; an empty contact_link, for example, sends path "contact".
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_sub_contact -> {
                    MindTake.getInstance()
                        .track("MINDTAKE_ACCOUNT_ID", "PI", "MINDTAKE_PROJECT_ID", "contact", "")
                    navigate(
                        "talkonline://screen/web_view_screen", mapOf(
                            if (resourceModel.getStringResById(R.string.contact_link).isNotEmpty()) "url" to resourceModel.getStringResById(R.string.contact_link) else "path" to "contact",
                            "toolbar_title" to resourceModel.getStringResById(R.string.menu_contact)
                        )
                    )
                }

                R.id.menu_sub_terms -> {
                    MindTake.getInstance()
                        .track("MINDTAKE_ACCOUNT_ID", "PI", "MINDTAKE_PROJECT_ID", "terms", "")
                    navigate(
                        "talkonline://screen/web_view_screen", mapOf(
                            if (resourceModel.getStringResById(R.string.terms_and_conditions_url).isNotEmpty()) "url" to resourceModel.getStringResById(R.string.terms_and_conditions_url) else "path" to "terms",
                            "toolbar_title" to resourceModel.getStringResById(R.string.menu_terms)
                        )
                    )
                }

                R.id.menu_sub_general -> {
                    MindTake.getInstance()
                        .track("MINDTAKE_ACCOUNT_ID","PI","MINDTAKE_PROJECT_ID", "faq", "")
                    navigate("talkonline://screen/web_view_screen", mapOf(
                        if (resourceModel.getStringResById(R.string.faq_url).isNotEmpty()) "url" to resourceModel.getStringResById(R.string.faq_url) else "path" to "faq",
                        "toolbar_title" to resourceModel.getStringResById(R.string.menu_faq)
                    ))
                }

                R.id.menu_sub_agb -> {
                    MindTake.getInstance()
                        .track("MINDTAKE_ACCOUNT_ID","PI","MINDTAKE_PROJECT_ID", "privacy", "")
                    navigate("talkonline://screen/web_view_screen", mapOf(
                        if (resourceModel.getStringResById(R.string.privacy_policy_url).isNotEmpty()) "url" to resourceModel.getStringResById(R.string.privacy_policy_url) else "path" to "privacy",
                        "toolbar_title" to resourceModel.getStringResById(R.string.menu_privacy)
                    ))
                }

                R.id.menu_sub_invite_friends -> {
                    MindTake.getInstance()
                        .track("MINDTAKE_ACCOUNT_ID", "PI", "MINDTAKE_PROJECT_ID", "invite", "")

                    // With link invites on, mode 0 opens the link screen and mode 1 the
                    // link-plus-email form. Any other mode, or link invites off, opens the classic
                    // invite screen.
                    when {
                        resources.getBoolean(R.bool.is_refer_a_friend_with_link) && resources.getInteger(R.integer.refer_a_friend_with_link_mode) == 0 -> {
                            navigate("talkonline://screen/invite_friend_with_link_screen")
                        }
                        resources.getBoolean(R.bool.is_refer_a_friend_with_link) && resources.getInteger(R.integer.refer_a_friend_with_link_mode) == 1 -> {
                            navigate("talkonline://screen/invite_friend_with_link_and_email_form_screen")
                        }
                        else -> {
                            navigate("talkonline://screen/invite_friends_screen")
                        }
                    }
                }

                R.id.menu_sub_logout -> {
                    // Nothing is cleared until the user confirms; only the logout button's action
                    // runs the steps below.
                    showAlertDialog(
                        resourceModel.getStringResById(R.string.logout_alert_logout),
                        resourceModel.getStringResById(R.string.logout_alert_desc),
                        null,
                        FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.logout_alert_logout), {
                            MindTake.getInstance()
                                .track("MINDTAKE_ACCOUNT_ID", "PI", "MINDTAKE_PROJECT_ID", "logout", "").run {
                                    // Writing a null string removes "ixritor_user_id". The login
                                    // flag and time are reset before logout.
                                    sharedPreferences.edit().putBoolean("ixritor", false).putString("ixritor_user_id", null).putLong("loginTimeInMillis", 0L).apply()
                                    // Push is cleared, disabled and untagged from panel_id before
                                    // the view model logs out.
                                    OneSignal.clearOneSignalNotifications()
                                    OneSignal.disablePush(true)
                                    OneSignal.deleteTags(listOf("panel_id"))
                                    binding.vm?.logoutUser()
                                }
                        })
                    )
                }
                else -> {
                    // Any other item, such as a tab mirrored in the drawer, selects the matching
                    // bottom tab so the change goes through changeFragment.
                    menuItem.isChecked = true
                    binding.navigationBar.selectedItemId = menuItem.itemId
                }
            }
            // The drawer closes after every item, including while the logout dialog is showing.
            binding.drawerLayout.closeDrawers()
            true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current tab id, or home if no tab has been shown yet.
        outState.putInt(STATE_POSITION, selectedMenuItem?.itemId ?: R.id.menu_home)
        super.onSaveInstanceState(outState)
    }
}
