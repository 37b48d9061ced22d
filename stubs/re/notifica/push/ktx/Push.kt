// Stand-in for re.notifica.push.ktx.push of the Notificare Android SDK 3 (not served by any
// reachable registry): Notificare.push() gives the push module.
package re.notifica.push.ktx

import re.notifica.Notificare
import re.notifica.push.NotificarePush

@Suppress("unused")
fun Notificare.push(): NotificarePush = NotificarePush
