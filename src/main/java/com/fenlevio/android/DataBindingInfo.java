/*
 * Empty public class that declares the type and has no members.
 */
package com.fenlevio.android;

public class DataBindingInfo {
}
