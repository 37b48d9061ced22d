/*
 * Binds one product in a list and opens its detail screen on click. Every field is fixed at
 * construction from the product. The sold-out flag drives opposite visibilities for the points and
 * the label, plus an image tint.
 */
package com.fenlevio.core.viewmodels

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableField

import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.interfaces.NavigationPerformer

import kotlin.Pair

class ProductItemViewModel(private val product: Product,
                                    private val navigationPerformer: NavigationPerformer,
                                     layoutResId: Int) : ItemViewModel() {

    val imgUrl = ObservableField<String>(product.imageSmall)
    val title = ObservableField<String>(product.title)
    val isSoldOut = product.isSoldOut
    /**
     * Points and the coming-soon label are mutually exclusive: sold out shows only the label.
     */
    val pointsVisible = ObservableField<Int>(if (isSoldOut) View.GONE else View.VISIBLE)
    val comingSoonLabelVisible = ObservableField<Int>(if (isSoldOut) View.VISIBLE else View.GONE)
    val points = ObservableField<Int>(product.points)
    /**
     * A sold-out item gets a translucent grey overlay. Otherwise the alpha is 00, so the image
     * stays untinted.
     */
    val imageForegroundColor = ObservableField<Int>(Color.parseColor(if (isSoldOut) "#99CCCCCC" else "#00FFFFFF"))

    init {
        layoutId = layoutResId
    }

    fun toDetail() {
        // The id is passed as a string inside the navigation parameters map.
        navigationPerformer.navigate("talkonline://screen/product_detail_screen", mapOf(Pair("product_id", product.id.toString())))
    }
}
