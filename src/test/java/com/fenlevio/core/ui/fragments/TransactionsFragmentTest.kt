/*
 * Checks the history tab: the balance and the transaction rows, paging, and the empty state. The
 * paging test seeds 60 extra transactions and watches the adapter's item count grow as the list is
 * scrolled to its end. It then pulls to refresh and expects the list to drop back to the first
 * page and page again. Screen height is set per test, so the paging test runs at the default
 * height.
 */
package com.fenlevio.core.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.MainSteps.pull
import com.fenlevio.core.ui.MainSteps.seededHost
import com.fenlevio.core.ui.MainSteps.selectTab
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TransactionsFragmentTest {
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    @Test
    @Config(qualifiers = "h1600dp")
    fun showsTheBalanceAndTheTransactions() {
        host = AppHost()
        val main = host.signIn()
        assertTrue(host.selectTab(main, R.id.menu_history) is TransactionsFragment)
        host.until { "Registrierungsbonus" in host.texts(main) }
        val shown = host.texts(main)
        assertTrue(shown.containsAll(listOf("1250 Punkte", "Bonus: Freunde geworben", "Eingelöst: Spende an UNICEF")))
        // The purchase under validation carries the label after its date.
        assertTrue("03.02.2024 (in Prüfung)" in shown && "20.02.2024" in shown)
    }

    @Test
    fun loadsTheNextPageWhenTheListIsScrolledToItsEnd() {
        host = seededHost { seed ->
            val transactions = seed.getJSONArray("transactions")
            // Adds transactions 1001 to 1060 worth 1 point each, with created_at minutes 00 to 59,
            // so "Alt 1" is the oldest and "Alt 60" the newest.
            for (i in 1..60) transactions.put(JSONObject().put("id", 1000 + i).put("panelist_id", 1).put("panel_id", 1)
                .put("booked_on", "2022-01-01").put("description", "Alt $i").put("type", "bonus").put("points", 1).put("points_spent", 0).put("points_expired", 0)
                .put("created_at", "2022-01-01 12:%02d:00".format(i - 1)).put("updated_at", "2022-01-01 12:00:00"))
        }
        val main = host.signIn()
        host.selectTab(main, R.id.menu_history)
        // Takes the first RecyclerView in main's view tree as the transaction list.
        val list = host.views(main).filterIsInstance<RecyclerView>().first()
        // The section header and the first page of 50.
        host.until { list.adapter?.itemCount == 51 }
        // A user's swipe up to the end of the list.
        list.scrollBy(0, 100_000)
        // The second page adds 18 rows, giving 69 items, and the list grows no further.
        host.until { list.adapter?.itemCount == 69 }
        list.scrollBy(0, 100_000)
        // The oldest one comes last.
        host.until { "Alt 1" in host.texts(main) }

        // A pull reloads the first page, and paging starts again after it.
        host.pull(main)
        host.until { list.adapter?.itemCount == 51 }
        list.scrollToPosition(0)
        host.until { true }
        list.scrollBy(0, 100_000)
        // Paging must work again after the reload, not only on the first load.
        host.until { list.adapter?.itemCount == 69 }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun withoutTransactionsItSaysSo() {
        // An empty transactions array gives a loaded list with nothing in it.
        host = seededHost { seed -> seed.put("transactions", org.json.JSONArray()) }
        val main = host.signIn()
        host.selectTab(main, R.id.menu_history)
        host.until { "Noch keine Buchungen." in host.texts(main) }
    }
}
