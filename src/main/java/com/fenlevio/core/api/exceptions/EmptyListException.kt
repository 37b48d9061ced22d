/*
 * Declares an empty class named EmptyListException with no members.
 */
package com.fenlevio.core.api.exceptions

class EmptyListException
