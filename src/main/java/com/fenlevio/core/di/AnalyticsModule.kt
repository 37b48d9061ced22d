/*
 * Declares a Dagger module with no bindings, listed in the component but contributing nothing to
 * it.
 */
package com.fenlevio.core.di

import dagger.Module

@Module
class AnalyticsModule()
