/*
 * Carries either category items or an error, and each secondary constructor sets one and leaves
 * the other null.
 */
package com.fenlevio.core.entity.domain

data class ProductCategoriesWrapper(val items:List<ProductCategory>?,val error:Throwable?) {
    constructor(p:List<com.fenlevio.core.entity.domain.ProductCategory>) : this(p,null)
    constructor(p:Throwable) : this(null,p)
}
