/*
 * Holds a product list or an error, and each secondary constructor fills one and leaves the other
 * null.
 */
package com.fenlevio.core.entity.domain

data class ProductsWrapper(val items:List<com.fenlevio.core.entity.domain.Product>?,val error:Throwable?) {
    constructor(p: List<com.fenlevio.core.entity.domain.Product>) : this(p, null)
    constructor(p:Throwable) : this(null,p)
}
