/*
 * Secondary constructors set either the selected type or the error, leaving the other null.
 */
package com.fenlevio.core.entity.domain

data class ProductTypeWrapper(val selectedType:Int?,val error:Throwable?) {
    constructor(p:Int) : this(p,null)
    constructor(p:Throwable) : this(null,p)
}
