/*
 * Wraps one value of M, which may itself be a nullable type.
 */
package com.fenlevio.core.entity

data class Optional<M>(val value: M)
