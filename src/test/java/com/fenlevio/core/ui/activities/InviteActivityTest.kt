/*
 * Tests of the three invite screens, reached from the drawer or through Navigator.navigate with
 * NavPath values. fill types into the form's last two EditTexts and reports whether "Send
 * invitation" became enabled. sendAndGetRejected first sends successfully: it checks that the form
 * was emptied and the backend received the mail. It then sends to an existing member and checks
 * the error and that the address is kept. The copy tests compare the recruit link with the
 * clipboard. On the drawer's screen they also follow the end icon's swap from copy to check and
 * back over time.
 */
package com.fenlevio.core.ui.activities

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.utils.Navigator
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * The three invite screens: the drawer opens the one R.bool.is_refer_a_friend_with_link and
 * R.integer.refer_a_friend_with_link_mode choose (true and 1: link and e-mail form); the other two
 * are started by the intents MainActivity builds for the other settings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class InviteActivityTest {
    private val host = AppHost()
    /**
     * The success dialog's exact text for the first recipient, which sendAndGetRejected waits for.
     */
    private val sent = "Deine Einladung an friend@example.org wurde verschickt."

    @After
    fun tearDown() = host.stop()

    /**
     * The invite item's visibility is awaited before its action is performed, because
     * MainActivityTest shows the item can be hidden for some accounts.
     */
    private fun inviteFromDrawer(): InviteWithLinkAndEmailFormActivity {
        val drawer = host.signIn().findViewById<NavigationView>(R.id.nav_view)
        host.until { drawer.menu.findItem(R.id.menu_sub_invite_friends).isVisible }
        drawer.menu.performIdentifierAction(R.id.menu_sub_invite_friends, 0)
        return host.until(InviteWithLinkAndEmailFormActivity::class.java)
    }

    /**
     * Navigates from the current screen with a NavPath string parsed as a Uri, then returns the
     * screen of the given class once host.until finds it.
     */
    private fun <T : android.app.Activity> open(path: String, screen: Class<T>): T {
        Navigator.navigate(host.current, Uri.parse(path))
        return host.until(screen)
    }

    /** The form's e-mail and message fields, the last two edit texts of the screen. */
    private fun form(): List<EditText> = host.views().filterIsInstance<EditText>().takeLast(2)

    /**
     * single fails the test unless exactly one button carries this text.
     */
    private fun sendButton(): Button = host.views().filterIsInstance<Button>().single { it.text == "Send invitation" }

    /**
     * Returns whether sending is allowed after both fields are set. The tests show that
     * "friend@example" as the address, or an empty message, each give false.
     */
    private fun fill(email: String, message: String): Boolean {
        form()[0].setText(email)
        form()[1].setText(message)
        // The always-met condition passes at once; it only puts a host.until call between typing
        // and reading the button state.
        host.until { true }
        return sendButton().isEnabled
    }

    /** Sends to friend@example.org, then to a member, whose 422 the backend explains. */
    private fun sendAndGetRejected() {
        assertTrue(fill("friend@example.org", "Komm dazu!"))
        sendButton().performClick()
        host.until { host.dialogTexts().contains(sent) }
        // After a successful send both fields are empty and the button is disabled again, the same
        // state as an empty form at the start.
        assertEquals(listOf("", ""), form().map { it.text.toString() })
        assertFalse(sendButton().isEnabled)
        // lastMail() is read as a map, and its "to" entry is the address the backend received.
        assertEquals("friend@example.org", host.backend.lastMail()!!["to"])
        // The success dialog is dismissed before the second send starts.
        ShadowDialog.getLatestDialog().dismiss()

        fill("ben@example.com", "Hallo Ben")
        sendButton().performClick()
        // The backend knows the second address as a member. Its rejection text appears, and unlike
        // after a success the typed address stays in the field.
        host.until { host.texts().contains("This person is already a member.") }
        assertEquals("ben@example.com", form()[0].text.toString())
    }

    /**
     * The link expected for the default sign-in. copyingIsOffWhenRecruitingIsNotAllowed checks a
     * different path for another account.
     */
    private fun link() = host.backend.url() + "/web/recruit/b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51"

    /**
     * The text of the primary clip's first item, or null when the clipboard has no clip.
     */
    private fun clipboard(): String? =
        (host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun sendsAnInvitationFromTheDrawer() {
        inviteFromDrawer()
        // Before anything is typed, sending is disabled.
        assertFalse(sendButton().isEnabled)
        assertFalse(fill("friend@example", "Komm dazu!"))
        assertFalse(fill("friend@example.org", ""))
        sendAndGetRejected()
    }

    @Test
    fun copiesTheInvitationLinkFromTheDrawersScreen() {
        val screen = inviteFromDrawer()
        val field = screen.findViewById<TextInputLayout>(R.id.invitationUrlTextInputLayout)
        val icon = field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        assertEquals(link(), field.editText!!.text.toString())
        assertTrue(icon.isEnabled)

        // Clicking the end icon copies the link and swaps the icon to a check mark that cannot be
        // clicked.
        icon.performClick()
        host.until { true }
        assertEquals(link(), clipboard())
        // createdFromResId shows which drawable resource Robolectric built the end icon from.
        assertEquals(R.drawable.ic_check, shadowOf(field.endIconDrawable).createdFromResId)
        assertFalse(icon.isClickable)

        // The main looper's clock is moved forward by hand. At 1900 ms the check icon still shows;
        // by 2100 ms the copy icon is back and clickable, so the reset falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS)
        assertEquals(R.drawable.ic_check, shadowOf(field.endIconDrawable).createdFromResId)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(R.drawable.ic_copy, shadowOf(field.endIconDrawable).createdFromResId)
        assertTrue(icon.isClickable)
    }

    @Test
    fun linkScreenCopiesWithItsButtonAndSends() {
        host.signIn()
        val screen = open(Navigator.NavPath.INVITE_FRIEND_WITH_LINK, InviteWithLinkActivity::class.java)
        val copy = screen.findViewById<Button>(R.id.copyButton)
        assertEquals(link(), screen.findViewById<EditText>(R.id.invitationUrlEditText).text.toString())
        assertTrue(copy.isEnabled)
        // On this screen the copy button's effect is checked only through the clipboard; no icon
        // swap is asserted.
        copy.performClick()
        assertEquals(link(), clipboard())

        assertFalse(fill("friend@example", "Komm dazu!"))
        sendAndGetRejected()
    }

    @Test
    fun plainScreenSends() {
        host.signIn()
        open(Navigator.NavPath.INVITE_FRIENDS, InviteActivity::class.java)
        assertFalse(fill("friend@example", "Komm dazu!"))
        sendAndGetRejected()
    }

    @Test
    fun copyingIsOffWhenRecruitingIsNotAllowed() {
        // Carl may not invite yet; his login leads to his profile lock survey
        host.signIn("carl@example.com", SurveyActivity::class.java)

        // For this account the form screen still fills in a recruit link, but its copy end icon is
        // disabled. The link-only screen below likewise disables its copy button.
        val form = open(Navigator.NavPath.INVITE_FRIEND_WITH_LINK_AND_EMAIL, InviteWithLinkAndEmailFormActivity::class.java)
        val field = form.findViewById<TextInputLayout>(R.id.invitationUrlTextInputLayout)
        // Only the link's end is checked; it differs from link(), which belongs to the default
        // account.
        assertTrue(field.editText!!.text.endsWith("/web/recruit/5d4c3b2a-1f0e-4d9c-8b7a-6f5e4d3c2b1a"))
        assertFalse(field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).isEnabled)

        val screen = open(Navigator.NavPath.INVITE_FRIEND_WITH_LINK, InviteWithLinkActivity::class.java)
        assertFalse(screen.findViewById<Button>(R.id.copyButton).isEnabled)
    }
}
