/*
 * Domain category copied field by field from the API category, where the id is widened to Long and
 * the description stays nullable.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.ProductCategory as APIProductCategory

data class ProductCategory(
    var id:Long = 0L,
    val panel_id:Int,
    val name:String,
    val title:String,
    val description:String?,
    val sequence:Int
) {

    constructor(pc:APIProductCategory) : this(
        pc.id.toLong(),
        pc.panel_id,
        pc.name,
        pc.title,
        pc.description,
        pc.sequence
    )
}
