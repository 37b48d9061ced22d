/*
 * Marks include codes for ProfileSurveyInvitesIncludeParamsBuilder; discarded after compilation.
 */
package com.fenlevio.core.utils.querybuilders.includes.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProfileSurveyInvitesIncludesType { }
