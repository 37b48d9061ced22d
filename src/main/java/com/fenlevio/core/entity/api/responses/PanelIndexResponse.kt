/*
 * Pairs a non-null list of Panel items with a non-null MetaData value.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.Panel
import com.fenlevio.core.entity.api.datawrapper.MetaData

data class PanelIndexResponse(
    val data: List<Panel>,
    val meta: MetaData
)
