/*
 * An empty interface, so implementing it requires no members.
 */
package com.fenlevio.core.model.interfaces

interface UserModel
