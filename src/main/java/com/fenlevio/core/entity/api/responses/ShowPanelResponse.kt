/*
 * Wraps one Panel in a data field that is never null.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.Panel

data class ShowPanelResponse(
    val data: Panel
)
