// Stand-in for re.notifica.ktx.device of the Notificare Android SDK 3 (not served by any reachable
// registry): Notificare.device() gives the device module.
package re.notifica.ktx

import re.notifica.Notificare
import re.notifica.NotificareDeviceModule

@Suppress("unused")
fun Notificare.device(): NotificareDeviceModule = NotificareDeviceModule
