/*
 * Domain form of a product, built from the API product by its secondary constructor, which widens
 * the id to Long and fills missing text with empty strings.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.Product as APIProduct

data class Product(
    var id:Long = 0L,
    val uuid:String,
    val name:String,
    val title:String,
    val description:String,
    val descriptionShort:String,
    val image:String,
    val imageSmall:String,
    val product_category_id:Int?,
    val category:ProductCategory?,
    val sequence:Int,
    val points:Int,
    val survey_uuid:String,
    val surveyUrl:String,
    val listed:Boolean,
    val isSoldOut:Boolean
) {

    /**
     * The nullable API strings (uuid, descriptions, images, survey uuid and url) become empty
     * strings, and the category is mapped only when its data is present, otherwise it is null.
     */
    constructor(p:APIProduct) : this(

        p.id.toLong(),
        p.uuid ?: "",
        p.name,
        p.title,
        p.description ?: "",
        p.description_short ?: "",
        p.image_mobile ?: "",
        p.image_mobile_small ?: "",
        p.product_category_id,
        p.category?.data?.let { ProductCategory(it) },
        p.sequence,
        p.points,
        p.survey_uuid ?: "",
        p.survey_url ?: "",
        p.listed,
        p.is_sold_out,


    )

}
