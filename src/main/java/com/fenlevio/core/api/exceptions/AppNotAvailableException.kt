/*
 * Declares a memberless throwable that passes no message or cause to Throwable.
 */
package com.fenlevio.core.api.exceptions

class AppNotAvailableException : Throwable()
