/*
 * Robolectric tests of app start: the launcher intent gives a home screen whose application is
 * Capplication, and whose three entries start the game, information and feedback screens. They
 * also check the default HTTPS hostname verifier once the app has started.
 */
package com.lorsalin.catur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.lang.reflect.Proxy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher starts the app into the home screen, whose entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithTheApplicationInitialised() throws Exception {
        MainActivity home = Launch.home();
        // Both the application's class and the static Capplication.context must be that very
        // application instance.
        assertSame(Capplication.class, home.getApplication().getClass());
        assertSame(home.getApplication(), Capplication.context);
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity home = Launch.home();
        View[] entries = {home.youxi, home.xinxi, home.lianxi};
        Class<?>[] screens = {GameActivity.class, InForMationActivity.class, ConTactActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // getNextStartedActivity takes the oldest unread started intent, so each click is
            // checked against its own screen.
            entries[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void hostVerifierRefusesEmptyAndUnverifiedHostsWithoutRecursing() {
        // Creates the application first, so the verifier read is the default in effect after app
        // start.
        RuntimeEnvironment.getApplication();
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // Every session method throws SSLPeerUnverifiedException, so verify must return false
        // rather than let the failure escape; any exception fails the test.
        SSLSession unverified = (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    throw new SSLPeerUnverifiedException("no certificate");
                });
        assertFalse(verifier.verify("", unverified));
        assertFalse(verifier.verify("example.com", unverified));
    }
}
