/*
 * Exercises the rewards tab through its grid, which is read back as text rows. Helpers find the
 * grid on the current activity, join each cell's texts, and read each chip's background resource
 * to tell which chip is selected. Tests cover switching categories, opening the tab by deep link,
 * and a pull refresh after a purchase made directly on the backend. They also cover a stopped
 * backend and an empty catalogue. The refresh is started through SwipeRefreshLayout's private
 * listener field, because the widget offers no public way to fire it.
 */
package com.fenlevio.core.ui.fragments

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ItemProductBinding
import com.fenlevio.core.ui.MainSteps.seededHost
import com.fenlevio.core.ui.activities.MainActivity
import com.fenlevio.core.utils.Navigator
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The rewards tab: category chips, the products of the chosen category, refresh, error and empty. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1200dp")
class RedeemFragmentTest {
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    /**
     * Gathers every TextView below v and drops blank texts, so an empty label does not show up as
     * an empty entry.
     */
    private fun cellTexts(v: View): List<String> = host.views(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Looked up on the current activity each time, so after a navigation it reads the new screen's
     * grid.
     */
    private fun grid(): RecyclerView = host.current.findViewById(R.id.recyclerViewContent)

    /** Each shown product as its texts, in the grid's order. */
    private fun products(): List<String> =
        grid().let { rv -> if (!rv.isShown) emptyList() else (0 until rv.childCount).map { cellTexts(rv.getChildAt(it)).joinToString(" ") } }

    /**
     * Robolectric's shadow reports the drawable resource the background was created from, which
     * separates the selected chip (brand_color_chip) from the others (gray_chip).
     */
    private fun chipBackground(text: String) = shadowOf(host.find(text).background).createdFromResId

    private fun openRewardsTab() {
        host.signIn()
        host.tap("Prämien")
        // Returns only once the first category's products are on screen.
        host.until { products().isNotEmpty() }
    }

    @Test
    fun browsesTheProductsOfEachCategory() {
        host = AppHost()
        openRewardsTab()

        // chips by sequence; a title holding an image shows the category's name
        assertEquals(listOf("Gutscheine", "Sachprämien", "Spenden"), cellTexts(grid().rootView).filter { it in setOf("Gutscheine", "Sachprämien", "Spenden") })
        assertEquals(R.drawable.brand_color_chip, chipBackground("Gutscheine"))
        assertEquals(R.drawable.gray_chip, chipBackground("Sachprämien"))
        assertEquals(listOf("Amazon-Gutschein 5 € 500 pts", "Amazon-Gutschein 10 € 1000 pts", "Kinogutschein für zwei 1500 pts"), products())
        // R.bool.redeem_grid_layout is true: grid cells
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(grid().getChildAt(0)) is ItemProductBinding)

        host.tap("Sachprämien")
        // The tap reloads the grid asynchronously, so the test waits for the first row to change
        // before asserting.
        host.until { products().firstOrNull()?.startsWith("Kopfhörer") == true }
        // The headphones show "Coming soon" where other products show a points price.
        assertEquals(listOf("Kopfhörer Coming soon", "Fenlevio-Tasse 600 pts"), products())
        assertEquals(R.drawable.gray_chip, chipBackground("Gutscheine"))
        assertEquals(R.drawable.brand_color_chip, chipBackground("Sachprämien"))
    }

    @Test
    fun rewardsScreenOpensTheRewardsTab() {
        host = AppHost()
        val main = host.signIn()
        // Opening the reward path starts a new MainActivity, which is why the wait requires a
        // current activity other than main.
        Navigator.navigate(main, Uri.parse(Navigator.NavPath.REWARD))
        host.until { host.current !== main && host.current is MainActivity && products().isNotEmpty() }
        assertEquals(R.id.menu_redeem, (host.current as MainActivity).binding.navigationBar.selectedItemId)
    }

    @Test
    fun pullToRefreshLoadsTheCatalogueAgain() {
        host = AppHost()
        openRewardsTab()
        host.tap("Sachprämien")
        host.until { products().lastOrNull() == "Fenlevio-Tasse 600 pts" }

        // the last mug goes to an order placed on the web meanwhile
        val token = host.app.getSharedPreferences("prefs", 0).getString("authToken", null)!!
        post("/web/purchase/prod-mug", "token=" + URLEncoder.encode(token, "UTF-8") + "&street=Hauptstr.+1")
        // The grid's direct parent is expected to be the SwipeRefreshLayout; the cast throws
        // otherwise.
        val refresh = grid().parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // After the reload, the bought mug shows "Coming soon" instead of its price.
        host.until { products().lastOrNull() == "Fenlevio-Tasse Coming soon" }
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun aFailedLoadShowsTheErrorView() {
        host = AppHost()
        host.signIn()
        // Stopping the backend after sign-in makes only the catalogue request fail.
        host.backend.stop()
        host.tap("Prämien")
        host.until { host.texts().contains("Etwas ist schiefgelaufen. Bitte versuche es erneut.") }
        assertEquals(emptyList<String>(), products())
        assertFalse((grid().parent as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    fun noProductsShowTheEmptyView() {
        // An empty products array in the seed gives a catalogue that loads successfully but has
        // nothing in it.
        host = seededHost { it.put("products", JSONArray()) }
        host.signIn()
        host.tap("Prämien")
        host.until { host.texts().contains("Zurzeit gibt es keine Prämien.") }
        assertEquals(emptyList<String>(), products())
        // The empty state must not be shown as the error message.
        assertFalse(host.texts().contains("Etwas ist schiefgelaufen. Bitte versuche es erneut."))
        assertFalse((grid().parent as SwipeRefreshLayout).isRefreshing)
    }

    /**
     * Sends form as the raw body, with no encoding beyond what the caller did. Redirects are not
     * followed, so the 303 that the purchase answers with can be checked directly; any other code
     * makes check throw IllegalStateException.
     */
    private fun post(path: String, form: String) {
        val c = URL(host.backend.url() + path).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(form.toByteArray()) }
        check(c.responseCode == 303) { "purchase failed: " + c.responseCode }
    }
}
