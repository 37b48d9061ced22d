/*
 * Keeps a code string and is injected by the app component.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.CoreApp

class NetIdAuthViewModel(private val code: String) : BaseViewModel(){
    init {
        CoreApp.baseComponent.inject( this)
    }
}
