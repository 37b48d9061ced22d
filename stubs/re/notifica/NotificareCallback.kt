// Stand-in for re.notifica.NotificareCallback of the Notificare Android SDK 3 (not served by any
// reachable registry): the result callback of the device calls. It runs on the main thread.
package re.notifica

interface NotificareCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(e: Exception)
}
