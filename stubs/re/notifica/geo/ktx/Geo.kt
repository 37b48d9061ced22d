// Stand-in for re.notifica.geo.ktx.geo of the Notificare Android SDK 3 (not served by any
// reachable registry): Notificare.geo() gives the geo module.
package re.notifica.geo.ktx

import re.notifica.Notificare
import re.notifica.geo.NotificareGeo

@Suppress("unused")
fun Notificare.geo(): NotificareGeo = NotificareGeo
