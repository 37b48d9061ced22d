package com.fenlevio.core.entity.api

import com.fenlevio.core.entity.api.datawrapper.PanelData
import com.fenlevio.core.entity.api.datawrapper.ProductCategoryData
import com.fenlevio.core.entity.api.datawrapper.SurveyData
import com.fenlevio.core.entity.api.datawrapper.TypeData

/**
 * Every product has a non-null panel_id and product_type_id. The category, type, panel and survey
 * objects are nullable, and nothing ties them to their ids. Timestamps stay strings.
 */
data class Product(
    val id: Int,

    val uuid: String?,

    //panel id of the product
    val panel_id: Int,

    val name: String,
    val title: String,
    val description: String?,
    val description_short: String?,

    //web image of the product
    val image_web: String?,

    //mobile image of the product
    val image_mobile: String?,

    //mobile small image of the product
    val image_mobile_small: String?,

    //type id of the product
    val product_type_id: Int,

    //category id of the product
    val product_category_id: Int?,
    val category: ProductCategoryData?,
    val invoice_code: String?,
    val points: Int,
    val survey_uuid: String?,
    val survey_url: String?,

    //sequence of the product
    val sequence: Int,

    //listed or unlisted in the panel
    val listed: Boolean,

    //sold out or available
    val is_sold_out: Boolean,
    val created_at: String,
    val updated_at: String,
    val type: TypeData?,
    val panel: PanelData?,
    val survey: SurveyData?,
)
