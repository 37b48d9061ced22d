/*
 * Marks the int operator parameters of FilterQueryParamsBuilder; SOURCE retention drops it after
 * compilation.
 */
package com.fenlevio.core.utils.querybuilders.filters;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FilterOpType {}
