/*
 * Robolectric tests that drive the home screen's Mine tab and the Set screen by real clicks,
 * answering their HTTP calls and checking the requests sent, the views shown and the activities
 * started. Each test sets up the server answers it needs, starts an activity, clicks, and waits
 * for the asynchronous result before asserting. The login session is shared between the screen
 * under test and the assertions through the shared preferences and the static
 * CommonHttp.COOKIEVALUE.
 */
package com.callelio.vms;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.callelio.vms.activity.AccountActivity;
import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.activity.OrderActivity;
import com.callelio.vms.activity.ResetPwdActivity;
import com.callelio.vms.activity.SetActivity;
import com.callelio.vms.activity.WebViewActivity;
import com.callelio.vms.databinding.ActivitySetBinding;
import com.callelio.vms.http.CommonHttp;

import org.junit.Test;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab and the Set screen. */
public class MineTest extends AppTest {

    /**
     * The cast fails if the id names a view that is not a TextView.
     */
    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes the login state a signed-in app would hold. It uses commit rather than apply so the
     * values are stored before the activity starts. The same token goes on CommonHttp, which the
     * logout test later finds in the Authorization header.
     */
    private void saveSession() {
        prefs().edit().putBoolean("islogin", true).putString("token", "tok").commit();
        CommonHttp.COOKIEVALUE = "tok";
    }

    @Test
    public void mineTabShowsTheSupplierAndItsRowsOpenTheirScreens() throws Exception {
        ok("app/supplier/info", "{\"name\":\"鲜果园\",\"leader\":\"王经理\",\"leaderPhone\":\"13900000009\"}");
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.mine).performClick();
        // Opening the tab is what sends the info request, so the answer is set up before the
        // click. The operator label is expected as a fixed prefix plus the leader field.
        request("app/supplier/info");
        waitFor(() -> text(home, R.id.tv_conpany).equals("鲜果园"));
        assertEquals("运营人员：王经理", text(home, R.id.tv_navi_operator));

        // The operator line dials leaderPhone through an ACTION_DIAL intent with a tel: URI, so it
        // opens the dialer and places no call itself.
        home.findViewById(R.id.tv_navi_operator).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getDataString());
        // rows and screens are parallel arrays: the i-th row must start the i-th activity.
        // getNextStartedActivity consumes each intent, so every pass sees only its own start.
        int[] rows = {R.id.tv_navi_account, R.id.tv_navi_order, R.id.tv_navi_set};
        Class<?>[] screens = {AccountActivity.class, OrderActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Each agreement must open the web view with its own title and an https url, and the page
        // must have loaded exactly the url in its extra.
        int[] agreements = {R.id.tv_sale_agreement, R.id.tv_buy_agreement};
        String[] titles = {"卖家服务协议", "买家保障服务协议"};
        for (int i = 0; i < agreements.length; i++) {
            home.findViewById(agreements[i]).performClick();
            WebViewActivity page = follow(home, WebViewActivity.class);
            assertEquals(titles[i], text(page, R.id.tv_title));
            String url = page.getIntent().getStringExtra("url");
            assertTrue(url, url.startsWith("https://"));
            assertEquals(url, shadowOf(page.getBinding().webview).getLastLoadedUrl());
        }
    }

    @Test
    public void logoutEndsTheSessionAndLoginKeepsItsForm() throws Exception {
        // The session is saved before the screen starts so the logout request can carry the token.
        saveSession();
        ok("app/user/logout", "null");
        SetActivity set = start(SetActivity.class);
        set.getBinding().tvQuitLogin.performClick();
        RecordedRequest logout = request("app/user/logout");
        assertEquals("POST", logout.getMethod());
        assertEquals("tok", logout.getHeader("Authorization"));
        // The screen finishes only after the logout answer arrives. Both keys must then be removed
        // from the preferences, not merely set to false.
        waitFor(set::isFinishing);
        assertFalse(prefs().contains("islogin"));
        assertFalse(prefs().contains("token"));

        // The login start is looked up on the application's shadow rather than the Set screen's.
        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Started from that intent with the session cleared, login must stay open and start
        // nothing further.
        LoginActivity login = start(LoginActivity.class, next);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRefusedLogoutKeepsTheSession() throws Exception {
        saveSession();
        // A refusal carries a non-zero errno and an errmsg. The message is expected as a toast,
        // with the islogin flag untouched and the screen still open.
        answer("app/user/logout", "{\"errno\":40001,\"errmsg\":\"退出失败\",\"data\":null}");
        SetActivity set = start(SetActivity.class);
        set.getBinding().tvQuitLogin.performClick();
        waitForToast("退出失败");
        assertTrue(prefs().getBoolean("islogin", false));
        assertFalse(set.isFinishing());
    }

    @Test
    public void setOpensResetPwdAndChecksForAnUpdateAloud() throws Exception {
        // Set is started with no saved session.
        SetActivity set = start(SetActivity.class);
        ActivitySetBinding b = set.getBinding();
        b.tvNaviResetPwd.performClick();
        assertEquals(ResetPwdActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        b.tvNaviUpdate.performClick();
        assertEquals("GET", request("app/version/newest").getMethod());
        // No answer is set up for the version request, so the check is expected to end in the
        // net_error toast rather than failing silently.
        waitForToast(app.getString(R.string.net_error));
    }
}
