package com.valnovik.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valnovik.device.ui.login.activity.LoginActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.PortalServer;

/**
 * Base of the tests that run the app against the portal stand-in. The app keeps one Retrofit
 * client per process, so every test starts a fresh stand-in on the same loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    private static int port;
    protected PortalServer portal;

    @Before
    public void startPortal() throws IOException {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        portal = PortalServer.start(port);
        System.setProperty("portal.baseurl", portal.baseUrl());
    }

    @After
    public void stopPortal() {
        // A click shuts ButterKnife's shared click guard until the main looper runs: reopen it for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        portal.stop();
    }

    /** Logs in through the log-in screen as a person would; returns the intent it starts MainActivity with. */
    public static Intent logIn(String user, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_psw)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds: answers come on an io thread, then the main one. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
