/*
 * Pairs a survey type's code with its name as an immutable value.
 */
package com.fenlevio.core.entity.api

data class SurveyType(
    val code: String,
    val name: String
){

}
