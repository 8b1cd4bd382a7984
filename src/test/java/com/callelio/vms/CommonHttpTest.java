/*
 * Calls CommonHttp.doRequest directly with an empty parameter map and records, as a string in
 * outcome, which callback ran and with what values. Each test answers the single path "a"
 * differently and then waits for outcome to be set. Together they cover the headers sent, the
 * errno envelope, session expiry, HTTP errors and a server that is gone.
 */
package com.callelio.vms;

import android.content.Intent;

import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.http.CommonHttp;
import com.callelio.vms.http.CommonHttpCallback;
import com.callelio.vms.http.UrlObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * CommonHttp's envelope: errno 200, another errno, the session expiry, HTTP 500 and a
 * transport failure, as every screen's request meets them.
 */
public class CommonHttpTest extends AppTest {
    /**
     * Stays null until a callback runs. post() resets it, so waitFor(outcome != null) waits for
     * that call alone.
     */
    private String outcome;

    private void post(String path) {
        outcome = null;
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestSeccess(String body) {
                outcome = "ok " + body;
            }

            @Override
            public void requestFail(int errcode, String errmsg) {
                outcome = "fail " + errcode + " " + errmsg;
            }

            @Override
            public void requestAbnormal(int code) {
                outcome = "abnormal " + code;
            }
        }, UrlObject.BASEURL).doRequest(path, new HashMap<String, Object>());
    }

    @Test
    public void errno200IsSuccessAndPostCarriesTheSessionHeaders() throws Exception {
        // COOKIEVALUE goes out as the Authorization header, alongside fixed versionCode and
        // sourceType headers.
        CommonHttp.COOKIEVALUE = "tk";
        String body = "{\"errno\":200,\"errmsg\":\"成功\",\"data\":1}";
        answer("a", body);
        post("a");
        RecordedRequest sent = request("a");
        assertEquals("tk", sent.getHeader("Authorization"));
        assertEquals("35", sent.getHeader("versionCode"));
        assertEquals("4", sent.getHeader("sourceType"));
        waitFor(() -> outcome != null);
        // Success receives the whole response body, envelope included, not just the data field.
        assertEquals("ok " + body, outcome);
    }

    @Test
    public void anotherErrnoFailsWithItsMessage() {
        answer("a", "{\"errno\":40001,\"errmsg\":\"验证码错误\"}");
        post("a");
        waitFor(() -> outcome != null);
        assertEquals("fail 40001 验证码错误", outcome);
    }

    @Test
    public void expiredSessionIsDroppedAndLoginOpens() {
        prefs().edit().putBoolean("islogin", true).putString("token", "old").commit();
        answer("a", "{\"errno\":10003,\"errmsg\":\"登录已失效\"}");
        post("a");
        // errno 10003 removes islogin and token from the preferences and starts LoginActivity from
        // the application context. No callback runs, so outcome stays null.
        waitFor(() -> !prefs().contains("islogin"));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs().getString("token", null));
        assertNull(outcome);
    }

    @Test
    public void http500AndATransportFailureReachTheCaller() throws Exception {
        answers.put("a", new MockResponse().setResponseCode(500).setBody("boom"));
        post("a");
        waitFor(() -> outcome != null);
        // HTTP 500 reaches requestFail with errcode -100500 and the raw body "boom" as the
        // message.
        assertEquals("fail -100500 boom", outcome);

        answers.put("a", new MockResponse().setResponseCode(403));
        post("a");
        waitFor(() -> outcome != null);
        // A 403 goes to requestAbnormal with the status code as it is.
        assertEquals("abnormal 403", outcome);

        // With the server stopped the connection fails, which arrives as requestAbnormal(-1).
        server.shutdown();
        post("a");
        waitFor(() -> outcome != null);
        assertEquals("abnormal -1", outcome);
    }
}
