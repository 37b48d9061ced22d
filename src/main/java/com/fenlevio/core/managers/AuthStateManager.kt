/*
 * Keeps one AppAuth AuthState as JSON in a private SharedPreferences file and caches it in memory.
 * current loads it lazily on first access. Each update method changes the cached state and hands
 * it to replace, which writes to disk before updating the cache. getInstance gives out a shared
 * instance held only weakly, so it can be collected and recreated, and the state is then reread
 * from preferences.
 */
package com.fenlevio.core.managers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Stores and retrieves instances of [AuthState] from SharedPreferences.
 */
class AuthStateManager private constructor(context: Context) {

    private val mPrefsLock = ReentrantLock()

    /**
     * Null until the first read of current, or after replace(null).
     */
    private val mCurrentAuthState = AtomicReference<AuthState>()

    val current: AuthState
        get() {
            if (mCurrentAuthState.get() != null) {
                return mCurrentAuthState.get()
            }

            val state = readState()
            // If two threads race to load, compareAndSet makes both return the same object; the
            // loser drops its own read and returns the winner's.
            return if (mCurrentAuthState.compareAndSet(null, state)) {
                state
            } else {
                mCurrentAuthState.get()
            }
        }

    fun replace(state: AuthState?): AuthState? {
        // Writing first means that when commit fails and check throws, the cache keeps the old
        // state. A null state removes the key, so the next read of current yields a fresh
        // AuthState.
        writeState(state)
        mCurrentAuthState.set(state)
        return state
    }

    fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = current
        current.update(response, ex)
        return replace(current)
    }

    fun updateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = current
        current.update(response, ex)
        return replace(current)
    }

    fun updateAfterRegistration(
        response: RegistrationResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = current
        // A registration error returns the state unchanged and unwritten, whereas the
        // authorization and token updates record the exception through update.
        if (ex != null) {
            return current
        }

        current.update(response)
        return replace(current)
    }

    private fun readState(): AuthState {
        mPrefsLock.lock()
        try {
            // A missing key gives an empty AuthState, which current then caches.
            val currentState = mPrefs.getString(KEY_STATE, null) ?: return AuthState()
            return try {
                AuthState.jsonDeserialize(currentState)
            } catch (ex: JSONException) {
                Log.w(TAG, "Failed to deserialize stored auth state - discarding")
                AuthState()
            }

        } finally {
            mPrefsLock.unlock()
        }
    }

    private fun writeState(state: AuthState?) {
        mPrefsLock.lock()
        try {
            val editor = mPrefs.edit()
            if (state == null) {
                editor.remove(KEY_STATE)
            } else {
                editor.putString(KEY_STATE, state.jsonSerializeString())
            }
            // commit writes synchronously and returns false on failure, which check turns into an
            // IllegalStateException.
            check(editor.commit()) { "Failed to write state to shared prefs" }
        } finally {
            mPrefsLock.unlock()
        }
    }

    companion object {

        private val TAG = "AuthStateManager"

        private val STORE_NAME = "AuthState"
        private val KEY_STATE = "state"

        private val INSTANCE_REF = AtomicReference(WeakReference<AuthStateManager>(null))

        /**
         * Synchronized so that concurrent first calls can't each create an instance.
         */
        @Synchronized
        fun getInstance(context: Context): AuthStateManager {
            var manager: AuthStateManager? = INSTANCE_REF.get().get()
            if (manager == null) {
                // The application context is kept rather than the caller's, so the instance
                // outlives any single component.
                manager = AuthStateManager(context.applicationContext)
                INSTANCE_REF.set(WeakReference(manager))
            }

            return manager
        }
    }

    private val mPrefs: SharedPreferences

    init {
        mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

}
