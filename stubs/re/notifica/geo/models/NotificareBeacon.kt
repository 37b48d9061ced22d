// Stand-in for re.notifica.geo.models.NotificareBeacon of the Notificare Android SDK 3 (not served
// by any reachable registry): only the type the beacon callbacks name.
package re.notifica.geo.models

data class NotificareBeacon(
    val id: String,
    val name: String
)
