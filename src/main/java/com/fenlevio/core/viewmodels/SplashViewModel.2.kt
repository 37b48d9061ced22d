/*
 * Converts a JSONObject into a Kotlin map recursively: nested objects become maps, arrays become
 * lists of converted elements, and JSONObject.NULL becomes null.
 */
package com.fenlevio.core.viewmodels

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associate {
    var value = get(it)

    if (value is JSONArray) {
        value = value.let { array -> JSONObject((0 until array.length()).associate { index -> index.toString() to array.get(index) }).toMap().values.toList() }
    } else if (value is JSONObject) {
        value = value.toMap()
    } else if (value == JSONObject.NULL) {
        value = null
    }

    it to value
}
