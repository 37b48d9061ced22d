package com.fenlevio.core.ui

import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.MainActivity
import java.io.File
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Steps of the main-screen tests on top of the lead's AppHost. */
object MainSteps {
    /** A host whose backend starts from the seed data as edit changes it. */
    fun seededHost(edit: (JSONObject) -> Unit): AppHost {
        val seed = JSONObject(File("stubs/backend/data.json").readText())
        edit(seed)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("backend.data", file.path)
        try {
            return AppHost(BackendServer.start(0))
        } finally {
            System.clearProperty("backend.data")
        }
    }

    fun JSONObject.record(collection: String, key: String, value: Any): JSONObject {
        val list = getJSONArray(collection)
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.get(key) == value }
    }

    fun AppHost.openDrawer(main: MainActivity) {
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        until { main.binding.navView.isShown }
    }

    /** The fragment the bottom bar shows. */
    fun MainActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    fun AppHost.selectTab(main: MainActivity, id: Int): Fragment {
        main.binding.navigationBar.selectedItemId = id
        until { main.tab()?.isResumed == true && main.tab()?.tag == "currentFragment_$id" }
        return main.tab()!!
    }

    /** Pulls the list down as a user does: the spinner shows and the screen's listener runs. */
    fun AppHost.pull(screen: MainActivity): SwipeRefreshLayout {
        val swipe = views(screen).filterIsInstance<SwipeRefreshLayout>().first()
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return swipe
    }

    /** The view model a screen or tab made for itself. */
    inline fun <reified T : ViewModel> Fragment.vm(): T = ViewModelProvider(this)[T::class.java]

    /** Does the web view's part: the page at this address has loaded. */
    fun AppHost.pageLoaded(screen: FragmentContainerActivity, url: String) {
        val view = screen.findViewById<WebView>(R.id.webView)
        val client = shadowOf(view).webViewClient
        client.onPageStarted(view, url, null)
        client.doUpdateVisitedHistory(view, url, false)
        client.onPageFinished(view, url)
        until { true }
    }
}
