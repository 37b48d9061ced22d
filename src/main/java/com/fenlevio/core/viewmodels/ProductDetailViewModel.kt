/*
 * Shows one product's detail screen and routes the user to redeem it. The init block injects
 * dependencies, loads the product by id on the io scheduler and fills the observable fields on the
 * main scheduler; it turns description links into in-app web-view links and sets the afford, stock
 * and redeem-button flags from the local user. purchaseProduct reads the loaded product, so it
 * needs the load to have succeeded first.
 */
package com.fenlevio.core.viewmodels

import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import androidx.databinding.ObservableField

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.managers.interfaces.AuthTokenManger
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.ui.repos.interfaces.ProductRepository

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class ProductDetailViewModel(private val productId: Long) : BaseViewModel() {

    @Inject
    lateinit var productRepo: ProductRepository
    @Inject
    lateinit var tokenManager: AuthTokenManger
    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var resourceModel: ResourceModel
    @Inject
    lateinit var authenticationModel: AuthenticationModel
    /**
     * Assigned only in the success callback, so reading it before the load completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: Product
    val loading = ObservableField<Boolean>(false)
    val image = ObservableField<String>("")
    val title = ObservableField<String>("")
    val description = ObservableField<Spanned>(SpannedString(""))
    val points = ObservableField<Int>(0)
    val canAfford = ObservableField<Boolean>(false)
    val bottomInfoTextVisible = ObservableField<Boolean>(false)
    val outOfStockTextVisible = ObservableField<Boolean>(false)
    val showRedeemButton = ObservableField<Boolean>(true)

    // Replaces a URLSpan with a clickable span that opens the link in the in-app web view
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Start, end and flags are read before removal because getSpanStart and getSpanEnd return
        // -1 once the span is gone.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                frameWorkInteractions.onNext {
                    navigate("talkonline://screen/web_view_screen", mapOf(Pair("url", span.url)))
                }

            }
        }
        // The new span takes the same range and flags, so the link text keeps its extent.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun purchaseProduct() {
        frameWorkInteractions.onNext {
            // The web-view path needs both a survey URL and a token. Otherwise the else branch
            // opens the native survey screen using the product's survey and product uuids.
            if (product.surveyUrl.isNotEmpty() && tokenManager.getToken() != null) {
                // Uri.Builder encodes the appended parameters, so a token with reserved characters
                // stays intact in the query.
                val uri = Uri.parse(product.surveyUrl).buildUpon()
                        .appendQueryParameter("isApp", "1")
                        .appendQueryParameter("as", "18")
                        .appendQueryParameter("token", tokenManager.getToken())
                        .build()

                it.navigate("talkonline://screen/web_view_screen", mapOf(Pair("url", uri.toString()), Pair("type", "purchase")))

            } else {
                it.navigate("talkonline://screen/survey_screen", mapOf(Pair("survey_type", SurveyActivity.Type.PURCHASE.toString()), Pair("survey_uuid", product.survey_uuid), Pair("product_id", product.uuid)))

            }
        }

    }

    init {
        CoreApp.baseComponent.inject(this)
        loading.set(true)

        // The subscription is added to compositeDisposable so it is tracked with the view model's
        // other work.
        compositeDisposable.add(productRepo.getProduct(productId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ product: Product ->
                    val text = Html.fromHtml(product.descriptionShort.replace("\r\n", "<br>"))
                    val strBuilder = SpannableStringBuilder(text)
                    // Every URLSpan over the whole text is swapped. A description with no links
                    // leaves the spans unchanged.
                    val urls = strBuilder.getSpans(0, text.length, URLSpan::class.java)
                    for (span in urls) {
                        makeLinkClickable(strBuilder, span)
                    }
                    // Both the success and error paths clear loading; errors also go to logError.
                    loading.set(false)
                    this.product = product
                    image.set(product.image)
                    title.set(product.title)
                    description.set(strBuilder)
                    points.set(this.product.points)

                    // Affordability is computed only when the user has no profile lock. For
                    // example, balance 500 and points 300 gives canAfford true and hides the
                    // bottom text, while balance 200 gives false and shows it.
                    if (!product.isSoldOut) {
                        if (authenticationModel.localUser().profile_lock == null) {
                            canAfford.set(authenticationModel.localUser().balance >= this.product.points)
                            if (product.isSoldOut) {
                                bottomInfoTextVisible.set(true)
                            } else {
                                bottomInfoTextVisible.set(authenticationModel.localUser().balance < this.product.points)
                            }
                        }
                    } else {
                        // A sold-out product can never be afforded and shows the out-of-stock text
                        // instead of the balance hint.
                        canAfford.set(false)
                        bottomInfoTextVisible.set(false)
                        outOfStockTextVisible.set(true)

                    }
                }, { error: Throwable ->
                    loading.set(false)
                    logError(error)
                }))

        // These defaults and the callback write the same fields, so whichever runs later decides
        // the final value.
        showRedeemButton.set(authenticationModel.localUser().profile_lock == null)
        canAfford.set(authenticationModel.localUser().profile_lock != null)

        // For these quality values the redeem button is hidden only when the resource flag is
        // true.
        when (authenticationModel.localUser().quality) {
            "blacklisted", "all_fraud", "id_all_fraud" -> if (resourceModel.getBoolean(R.bool.should_hide_incentives_redeem_if_blacklisted_or_fraud)) showRedeemButton.set(false)
        }
    }
}
