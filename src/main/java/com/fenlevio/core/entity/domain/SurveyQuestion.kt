/*
 * Converts an API survey question into the domain form: the integer required flag becomes a
 * Boolean, the choice and matrix lists are merged into single maps, and nested dynamic questions
 * are converted recursively through this same constructor.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.SurveyQuestion as ApiSurveyQuestion

data class SurveyQuestion(
	val code: String,
	val sequence: Int,
	val name: String,
	val type: String,
	val input_type: String?,
	val is_required: Boolean,
	val place_holder: String?,
	val public_description: String?,
	val validators: String?,
	val visible: Int,
	val visible_if: String?,
	val password_confirmation_label: String?,
	val choices_order: String?,
	val has_comment: Int?,
	val comment_text: String?,
	val other_error_text: String?,
	val choices: Map<String, String>?,
	val mobile_type: String?,
	val default_value: String?,
	val filter_choices_by_answer: String?,
	val matrix_columns: Map<String, String>?,
	val matrix_rows: Map<String, String>?,
	val dynamic_questions: List<SurveyQuestion>?,
	val row_count_from_answer: String?,
	val render_as_html: Boolean?
) {
	/**
	 * is_required is true only when the API value is exactly 1, so 0 or 2 give false. Merging with
	 * + lets later entries overwrite earlier keys, so [{"a":"Yes"},{"a":"No"}] becomes {"a":"No"}.
	 * A null or empty list becomes an empty map rather than null, but dynamic_questions stays null
	 * when the API sends null.
	 */
	constructor(surveyQuestion: ApiSurveyQuestion) : this(
		surveyQuestion.code,
		surveyQuestion.sequence,
		surveyQuestion.name,
		surveyQuestion.type,
		surveyQuestion.input_type,
		surveyQuestion.is_required == 1,
		surveyQuestion.place_holder,
		surveyQuestion.public_description,
		surveyQuestion.validators,
		surveyQuestion.visible,
		surveyQuestion.visible_if,
		surveyQuestion.password_confirmation_label,
		surveyQuestion.choices_order,
		surveyQuestion.has_comment,
		surveyQuestion.comment_text,
		surveyQuestion.other_error_text,
		// The API sends these maps as lists of single-entry maps; merge them into one map.
		surveyQuestion.choices?.takeIf { it.isNotEmpty() }?.reduce { acc, map -> acc + map } ?: mapOf(),
		surveyQuestion.mobile_type,
		surveyQuestion.default_value,
		surveyQuestion.filter_choices_by_answer,
		surveyQuestion.matrix_columns?.takeIf { it.isNotEmpty() }?.reduce { acc, map -> acc + map } ?: mapOf(),
		surveyQuestion.matrix_rows?.takeIf { it.isNotEmpty() }?.reduce { acc, map -> acc + map } ?: mapOf(),
		surveyQuestion.dynamic_questions?.map { SurveyQuestion(it) },
		surveyQuestion.row_count_from_answer,
		surveyQuestion.render_as_html
	)
}
