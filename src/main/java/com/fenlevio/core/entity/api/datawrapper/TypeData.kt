/*
 * Holds a Type under a single non-null data property, one level down.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.Type

data class TypeData(
    val data: Type
)
