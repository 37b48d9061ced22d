/*
 * Declares how to refresh user data and stream Android advertising-ID info.
 */
package com.fenlevio.core.managers.interfaces

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Observable

interface AdManager {
    fun updateUserData()
    fun getAdInfo(): Observable<AdvertisingIdClient.Info>
}
