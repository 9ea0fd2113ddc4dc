/*
 * Sets the process up on start: it keeps the application as a static context, initialises xUtils
 * and gives xUtils a hostname check. Its static fields also carry game state that GameActivity
 * reads and resets, namely the match count and the two picked cards.
 */
package com.lorsalin.catur;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import bean.PokerBean;

import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.xutils.x;

public class Capplication extends Application {
    /**
     * Thirty seconds, in milliseconds.
     */
    public static int CONNECTION_TIME_OUT = 30 * 1000;
    public static Context context;
    public static boolean isLogin = false;
    /**
     * Pairs matched in the current level; static, so it outlives one game screen.
     */
    public static int successNum = 0;
    /**
     * The two cards that compareGridView compares by fileContentId.
     */
    public static PokerBean pokerBeanone;
    public static PokerBean pokerBeantwo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        x.Ext.init(this);
        // Taken before this verifier replaces it as the default, which it then delegates to.
        final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        x.Ext.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostName, SSLSession session) {
                // An empty or null host name never passes.
                if (TextUtils.isEmpty(hostName)) {
                    return false;
                } else {
                    // Blocked hosts are rejected; all others still need a valid certificate host match
                    return !Arrays.asList(VERIFY_HOST_NAME_ARRAY).contains(hostName)
                            && platformVerifier.verify(hostName, session);
                }
            }
        });
    }

    /**
     * Empty, so no host name is blocked.
     */
    private static String[] VERIFY_HOST_NAME_ARRAY = new String[0];


}
