/*
 * Tests of ProductDetailActivity. The screen is reached by tapping a reward tile or through
 * Navigator with a product_id. The tests check what it shows, when Redeem is disabled or absent,
 * and two redeem paths: a web purchase page and a purchase survey. The web path is completed by
 * the test posting the page's form itself, after which the balance and history on the main screen
 * are checked. Each test sets host, either to a plain AppHost or to one from seededHost with
 * changed seed data.
 */
package com.fenlevio.core.ui.activities

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.MainSteps.seededHost
import com.fenlevio.core.utils.Navigator
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The product detail: what it shows, whether the panelist may redeem, and redeeming. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProductDetailActivityTest {
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    /**
     * single fails the test unless exactly one Redeem button exists, so the tests where the button
     * is absent use shown instead.
     */
    private fun redeemButton(): Button = host.views().filterIsInstance<Button>().single { it.text == "Redeem" }

    /**
     * Texts are trimmed and compared whole, so surrounding whitespace is ignored but a substring
     * does not count.
     */
    private fun shown(text: String) = host.texts().any { it.trim() == text }

    /** Opens the detail of the product as its tile in the rewards tab does. */
    private fun openDetail(productId: Int, title: String): ProductDetailActivity {
        // The product_id goes in as a query parameter and arrives as a string extra, "1" for
        // product 1, as tappingAProductShowsItsDetail checks.
        Navigator.navigate(host.current, Uri.parse(Navigator.NavPath.PRODUCT_DETAIL + "?product_id=" + productId))
        val detail = host.until(ProductDetailActivity::class.java)
        // The title is awaited so that callers read the buttons and hints only after the product
        // is shown.
        host.until { shown(title) }
        return detail
    }

    @Test
    fun tappingAProductShowsItsDetail() {
        host = AppHost()
        host.signIn()
        host.tap("Prämien")
        host.until { host.texts().contains("Amazon-Gutschein 5 €") }
        host.tap("Amazon-Gutschein 5 €")
        val detail = host.until(ProductDetailActivity::class.java)
        // The description is awaited before its spans are read.
        host.until { shown("Amazon-Gutschein 5 €. Mehr erfahren") }

        assertEquals("1", detail.intent.getStringExtra("product_id"))
        assertEquals("Amazon-Gutschein 5 €", detail.findViewById<TextView>(R.id.txtToolbarTitle).text.toString())
        assertTrue(host.texts().containsAll(listOf("Amazon-Gutschein 5 €", "500")))
        assertTrue(redeemButton().isEnabled)
        assertFalse(shown("You do not have enough points yet.") || shown("Out of stock"))

        // a link in the description opens in the app's web view
        val description = detail.findViewById<TextView>(R.id.descriptionTextView)
        (description.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(description)
        // getSpans(...).single() above fails unless the description holds exactly one link.
        // Calling its onClick directly opens FragmentContainerActivity with the link's full URL.
        val web = host.until(FragmentContainerActivity::class.java)
        assertEquals(host.backend.url() + "/web/info/1/faq", web.intent.getStringExtra("url"))
    }

    @Test
    fun detailTellsWhetherThePanelistCanRedeem() {
        host = AppHost()
        host.signIn()

        // 1500 points with a balance of 1250
        openDetail(3, "Kinogutschein für zwei")
        // The product costs 1500 points against a balance of 1250, so Redeem is disabled and only
        // the points hint shows.
        assertFalse(redeemButton().isEnabled)
        assertTrue(shown("You do not have enough points yet."))
        assertFalse(shown("Out of stock"))

        // Product 4 is out of stock: the button is disabled with only the stock hint, so the two
        // hints are decided separately.
        openDetail(4, "Kopfhörer")
        assertFalse(redeemButton().isEnabled)
        assertTrue(shown("Out of stock"))
        assertFalse(shown("You do not have enough points yet."))
    }

    @Test
    fun aProfileLockHidesTheRedeemButton() {
        host = AppHost()
        // Carl's login leads to his profile lock survey
        host.signIn("carl@example.com", SurveyActivity::class.java)
        openDetail(1, "Amazon-Gutschein 5 €")
        // Under a profile lock the button is not shown at all, rather than disabled.
        assertFalse(shown("Redeem"))
    }

    @Test
    fun aFraudQualityHidesTheRedeemButton() {
        // seededHost edits the backend's seed JSON, setting the first panelist's quality to
        // id_all_fraud.
        host = seededHost { it.getJSONArray("panelists").getJSONObject(0).put("quality", "id_all_fraud") }
        host.signIn()
        openDetail(1, "Amazon-Gutschein 5 €")
        assertFalse(shown("Redeem"))
    }

    @Test
    fun redeemingOnTheWebDeductsThePoints() {
        host = AppHost()
        val main = host.signIn()
        openDetail(6, "Spende an UNICEF")
        host.tap("Redeem")
        val web = host.until(FragmentContainerActivity::class.java)
        val page = Uri.parse(web.intent.getStringExtra("url"))
        assertEquals("purchase", web.intent.getStringExtra("type"))
        // The page path ends in the product's key, and the token query parameter must equal the
        // authToken the app stored.
        assertEquals(host.backend.url() + "/web/purchase/prod-unicef", page.buildUpon().clearQuery().build().toString())
        assertEquals(host.app.getSharedPreferences("prefs", 0).getString("authToken", null), page.getQueryParameter("token"))

        // the page's form, sent as the web view would
        val form = URL(page.toString()).openConnection() as HttpURLConnection
        // The redirect is not followed, so the 303 answer of the form post itself is checked.
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        // The body sends the page's token back as the one form field.
        form.outputStream.use { it.write("token=${page.getQueryParameter("token")}".toByteArray()) }
        assertEquals(303, form.responseCode)

        web.finish()
        host.until { host.current is ProductDetailActivity }
        host.current.finish()
        // back on the main screen, which resumes
        host.resume(main)
        // 1250 minus the 200 redeemed gives 1050, which must show once the main screen has
        // resumed. The history then shows the -200 entry.
        host.until { host.current === main && host.texts().contains("Deine Punkte: 1050") }
        host.tap("Verlauf")
        host.until { host.texts().contains("Redeemed: Spende an UNICEF") }
        assertTrue(host.texts().containsAll(listOf("1050 Punkte", "-200")))
    }

    @Test
    fun redeemingWithAPurchaseSurveyOpensTheSurvey() {
        host = AppHost()
        host.signIn()
        openDetail(5, "Fenlevio-Tasse")
        host.tap("Redeem")
        val survey = host.until(SurveyActivity::class.java)
        // For a product with a purchase survey, Redeem opens SurveyActivity of type PURCHASE,
        // carrying the survey's and the product's keys, instead of the web page.
        assertEquals("PURCHASE", survey.intent.getStringExtra("survey_type"))
        assertEquals("purchase-shipping", survey.intent.getStringExtra("survey_uuid"))
        assertEquals("prod-mug", survey.intent.getStringExtra("product_id"))
        host.until { host.texts().contains("Lieferadresse") }
    }
}
