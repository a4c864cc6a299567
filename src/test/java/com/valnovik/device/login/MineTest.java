/*
 * Tests the account jobs behind the rows of the Mine tab: the registration code, editing the user,
 * logging out, the about screen and a stored session the portal refuses. clickMine starts
 * MainActivity with a given intent, opens the Mine tab and taps one row. follow() then turns the
 * started intent into the next screen. The registration code test hands its new code to
 * LoginTest.register, so a code made here must register a user on the log-in side too.
 */
package com.valnovik.device.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valnovik.device.MainActivity;
import com.valnovik.device.PortalTest;
import com.valnovik.device.R;
import com.valnovik.device.common.baseutils.SPUtils;
import com.valnovik.device.ui.home.act.RegCodeActivity;
import com.valnovik.device.ui.login.activity.AboutUsActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.login.activity.RegisterActivity;
import com.valnovik.device.ui.login.activity.UserEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs reached from the Mine tab. */
public class MineTest extends PortalTest {

    /** Starts MainActivity with the log-in screen's intent and clicks a row of its Mine tab. */
    private static MainActivity clickMine(Intent toMain, int rowId) {
        // The intent usually comes from logIn(), so the activity starts as a logged-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        click(main, R.id.ll_home_tab_mine);
        clickRow(main, rowId);
        return main;
    }

    private static void clickRow(MainActivity main, int rowId) {
        // The fourth entry of mFragments holds the Mine tab's rows.
        main.mFragments.get(3).getView().findViewById(rowId).performClick();
    }

    @Test
    public void regCodeShowsTheCodeGeneratesANewOneAndTheNewOneRegistersANewUser() throws Exception {
        MainActivity main = clickMine(logIn("demo", "demo123"), R.id.rl_mine_reg_code);
        RegCodeActivity codes = follow(main, RegCodeActivity.class);
        // The code loads from the portal after the screen opens, so the test waits until the field
        // is filled.
        waitFor(() -> !text(codes, R.id.tv_reg_code_value).isEmpty());
        assertEquals("ACT-7Q2M-9K4D", text(codes, R.id.tv_reg_code_value));
        assertEquals(codes.getString(R.string.frag_41), text(codes, R.id.bt_reg_code_ok));
        codes.findViewById(R.id.bt_reg_code_ok).performClick();
        // The button asks the portal for a new code, so the test polls until the shown value
        // changes.
        waitFor(() -> !text(codes, R.id.tv_reg_code_value).equals("ACT-7Q2M-9K4D"));
        String code = text(codes, R.id.tv_reg_code_value);
        assertTrue(code.startsWith("ACT-"));

        // Logging out starts LoginActivity, and the new code is used there to register a user.
        clickRow(main, R.id.tv_mine_logout);
        RegisterActivity reg = LoginTest.register(follow(main, LoginActivity.class), "kim", "kim@example.com", code);
        waitFor(reg::isFinishing);
        assertEquals("Registration succeeded", ShadowToast.getTextOfLatestToast());
        // The new user is the third entry of the users array.
        assertEquals("kim", portal.data().getAsJsonArray("users").get(2).getAsJsonObject().get("userCode").getAsString());
    }

    @Test
    public void editUserLoadsSavesAndTheNextLoadShowsTheChange() throws Exception {
        MainActivity main = clickMine(logIn("demo", "demo123"), R.id.rl_mine_person_info);
        UserEditActivity edit = follow(main, UserEditActivity.class);
        // Waits for the user's data to load, judged by a filled email field.
        waitFor(() -> text(edit, R.id.et_fragment_update_email).length() > 0);
        assertEquals("Demo Owner", text(edit, R.id.et_fragment_update_name));
        assertEquals("5550100", text(edit, R.id.et_fragment_update_number));
        type(edit, R.id.et_fragment_update_email, "owner@example.org");
        type(edit, R.id.et_fragment_update_number, "5550199");
        // The spaces around the password are dropped before saving, so the portal stores demo456.
        type(edit, R.id.et_fragment_reg_psw1, " demo456 ");
        edit.findViewById(R.id.bt_update_user_ok).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Update Completed", ShadowToast.getTextOfLatestToast());
        JsonObject demo = portal.data().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("owner@example.org", demo.get("userEmail").getAsString());
        assertEquals("demo456", demo.get("userPwd").getAsString());

        // Opening the screen again reloads from the portal, showing that the new email and number
        // were saved there.
        clickRow(main, R.id.rl_mine_person_info);
        UserEditActivity again = follow(main, UserEditActivity.class);
        waitFor(() -> text(again, R.id.et_fragment_update_email).length() > 0);
        assertEquals("owner@example.org", text(again, R.id.et_fragment_update_email));
        assertEquals("5550199", text(again, R.id.et_fragment_update_number));
    }

    @Test
    public void logOutReturnsToLogInAndTheNextStartAsksAgain() throws Exception {
        MainActivity main = clickMine(logIn("demo", "demo123"), R.id.tv_mine_logout);
        // Logging out finishes MainActivity and starts LoginActivity.
        assertTrue(main.isFinishing());
        LoginActivity login = follow(main, LoginActivity.class);
        assertFalse(login.isFinishing());
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The next start stays on the log-in screen and starts nothing, so logging out cleared the
        // stored user.
        assertFalse(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void aboutOpensFromMineAndShowsTheVersion() throws Exception {
        AboutUsActivity about = follow(clickMine(logIn("demo", "demo123"), R.id.rl_mine_about), AboutUsActivity.class);
        assertEquals("Version 1.0", text(about, R.id.tv_about_us_version));
    }

    @Test
    public void aStoredUserWhoseSessionWasRefusedIsToldSo() throws Exception {
        // Stores a user id and a session value directly, without logging in, and the portal
        // refuses that session.
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "key.user.id", "1");
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "key.login.sessionid", "JSESSIONID=expired");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The log-in screen still starts MainActivity from the stored user, and the registration
        // code row is tapped there.
        RegCodeActivity codes = follow(clickMine(shadowOf(login).getNextStartedActivity(), R.id.rl_mine_reg_code),
                RegCodeActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // The refused request shows the toast "302" and leaves the code field empty.
        assertEquals("302", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(codes, R.id.tv_reg_code_value));
    }
}
