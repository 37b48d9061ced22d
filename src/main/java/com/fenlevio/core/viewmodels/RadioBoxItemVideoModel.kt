/*
 * RadioBoxItemVideoModel is a list item that holds a fixed title string.
 */
package com.fenlevio.core.viewmodels

class RadioBoxItemVideoModel : ItemViewModel {
    val title : String

    constructor(title: String){
        this.title = title
    }
}
