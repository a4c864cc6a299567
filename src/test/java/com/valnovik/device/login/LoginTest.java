/*
 * Drives LoginActivity and RegisterActivity with Robolectric against the portal data. The tests
 * cover a successful log-in and the skip on the next start once a user is stored. They also cover
 * the toasts for empty fields and a wrong password, registering with a code and then logging in,
 * and the register screen's field checks. register() is shared with MineTest, and it only fills
 * and sends the form, so each caller checks the outcome itself.
 */
package com.valnovik.device.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valnovik.device.MainActivity;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.login.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The log-in screen and the register screen it opens. */
public class LoginTest extends PortalTest {

    /** Opens the register screen from the log-in screen, fills it and sends it. */
    static RegisterActivity register(LoginActivity login, String account, String email, String code) {
        // Tapping the register link starts RegisterActivity, which follow() turns into a live
        // activity.
        login.findViewById(R.id.tv_login_reg).performClick();
        RegisterActivity reg = follow(login, RegisterActivity.class);
        type(reg, R.id.et_fragment_reg_account, account);
        type(reg, R.id.et_fragment_reg_name, "Kim Novak");
        type(reg, R.id.et_fragment_reg_psw1, "kim2024");
        type(reg, R.id.et_fragment_reg_email, email);
        type(reg, R.id.et_fragment_reg_coder, code);
        // Returns as soon as the form is sent; the answer comes later, so callers wait on
        // isFinishing or read the toasts.
        reg.findViewById(R.id.bt_register_user_ok).performClick();
        return reg;
    }

    @Test
    public void logInOpensMainAndTheStoredUserSkipsLogInOnTheNextStart() throws Exception {
        Intent main = logIn("demo", "demo123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Login succeeded", ShadowToast.getTextOfLatestToast());

        // A second LoginActivity finishes at once and starts MainActivity, because the first
        // log-in stored the user.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(next.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAskForBothAndAWrongPasswordShowsTheServersMsgAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the frag_30 toast appears without any request.
        login.findViewById(R.id.bt_login).performClick();
        assertEquals(login.getString(R.string.frag_30), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_name, "demo");
        idle();
        login.findViewById(R.id.bt_login).performClick();
        // With only the name filled a second toast is shown; just the count is checked here, not
        // its text.
        assertEquals(2, ShadowToast.shownToastCount());

        type(login, R.id.et_login_psw, "demo124");
        idle();
        login.findViewById(R.id.bt_login).performClick();
        // The wrong password goes to the portal, so the test waits for its answer; the toast shows
        // the portal's message and the screen stays.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerWithACodeThenLogInAsTheNewUser() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        RegisterActivity reg = register(login, "kim", "kim.lee@mail.example", "ACT-3F8P-2W6N");
        waitFor(reg::isFinishing);
        assertEquals("Registration succeeded", ShadowToast.getTextOfLatestToast());
        // The code at index 2 records user "3" as its user, the new account after the two existing
        // users.
        assertEquals("3", portal.data().getAsJsonArray("codes").get(2).getAsJsonObject().get("usedBy").getAsString());

        // Pausing and resuming the log-in screen refills the account name field after
        // registration.
        controller.pause().resume();
        assertEquals("kim", text(login, R.id.et_login_name));
        // Log-in is clicked with nothing typed, so the refilled fields alone must carry it
        // through.
        login.findViewById(R.id.bt_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerCatchesEmptyFieldsAndABadEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = register(login, "", "kim@example.com", "ACT-3F8P-2W6N");
        // An empty account gives the same frag_30 toast as empty log-in fields.
        assertEquals(login.getString(R.string.frag_30), ShadowToast.getTextOfLatestToast());
        assertEquals("Registration code", ((EditText) reg.findViewById(R.id.et_fragment_reg_coder)).getHint().toString());
        idle();
        reg = register(login, "kim", "kim@example", "ACT-3F8P-2W6N");
        // An email without a dot in its domain gives the frag_31 toast, and the screen stays open.
        assertEquals(login.getString(R.string.frag_31), ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
        // Still two users: neither rejected form added one.
        assertEquals(2, portal.data().getAsJsonArray("users").size());
    }
}
