/*
 * Wraps one Panel value in a non-null field named data.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.Panel

data class PanelData(val data: Panel)
