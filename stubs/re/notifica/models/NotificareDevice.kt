// Stand-in for re.notifica.models.NotificareDevice of the Notificare Android SDK 3 (not served by
// any reachable registry): the registered device with its user.
package re.notifica.models

data class NotificareDevice(
    val id: String,
    val userId: String?,
    val userName: String?
)
