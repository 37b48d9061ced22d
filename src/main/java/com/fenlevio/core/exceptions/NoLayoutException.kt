/*
 * Runtime error naming an ItemViewModel class that has no layout id.
 */
package com.fenlevio.core.exceptions

import com.fenlevio.core.viewmodels.ItemViewModel

class NoLayoutException(viewModelClass: Class<out ItemViewModel>) : RuntimeException("LayoutId is not set in $viewModelClass")
