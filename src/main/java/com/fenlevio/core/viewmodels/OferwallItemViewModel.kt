/*
 * Shows one offerwall bucket as a list item with title, length label and payout label. The labels
 * are built once from string resources at construction. openExternalSurvey opens the bucket's link
 * in a web view screen through the item's performer.
 */
package com.fenlevio.core.viewmodels

import android.net.Uri
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.GrlOferwall
import com.fenlevio.core.model.ResourceModel
import javax.inject.Inject

class OferwallItemViewModel(private val offerwallBucket: GrlOferwall.Bucket) : ItemViewModel() {
    @Inject lateinit var resourceModel: ResourceModel

    val title = ObservableField("")
    val loi = ObservableField("")
    val points = ObservableField("")

    init {
        // Injection must happen before the resourceModel calls below; reading the lateinit field
        // earlier throws.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_oferwall_invite
        title.set(offerwallBucket.topic)

        val loiString = String.format(resourceModel.getStringResById(
                R.string.brokerage_offerwall_label_loi),
                offerwallBucket.loi)
        loi.set(loiString)

        val payoutString = String.format(resourceModel.getStringResById(
                R.string.brokerage_offerwall_label_payout),
                offerwallBucket.payout)
        points.set(payoutString)
    }

    fun openExternalSurvey() {
        // Adds two query parameters to the bucket's link while keeping any parameters it already
        // has.
        val uri = Uri.parse(offerwallBucket.uri).buildUpon()
                .appendQueryParameter("as", "18")
                .appendQueryParameter("isApp", "1")
                .build()

        // If no performer is attached, the safe call does nothing and no screen opens.
        performer?.navigate("talkonline://screen/web_view_screen", mapOf(
                "url" to uri.toString(),
                "type" to "grl offset survey"
        ))
    }

}
