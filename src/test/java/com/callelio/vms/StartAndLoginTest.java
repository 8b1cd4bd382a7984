/*
 * Robolectric tests that drive the welcome, login and server-switch screens through their view
 * bindings. A mock web server answers the app's requests, and each answer is registered with ok or
 * answer before the click that sends the request. Each test checks the toasts, the JSON bodies the
 * app sent, the saved preferences and the static CommonHttp.COOKIEVALUE and UrlObject.BASEURL
 * values. Delayed work such as the welcome delay and the code countdown runs only when a test
 * idles the main looper. Network answers come back on other threads, so tests wait with waitFor or
 * waitForToast before checking what follows them.
 */
package com.callelio.vms;

import android.os.Looper;
import android.text.InputType;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.activity.SetUrlActivity;
import com.callelio.vms.activity.WelcomeActivity;
import com.callelio.vms.databinding.ActivityLoginBinding;
import com.callelio.vms.databinding.ActivitySetUrlBinding;
import com.callelio.vms.http.CommonHttp;
import com.callelio.vms.http.UrlObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, the two logins, the password toggle, auto-login and the server switch.
 */
public class StartAndLoginTest extends AppTest {

    private ActivityLoginBinding binding(LoginActivity login) {
        return login.getBinding();
    }

    @Test
    public void welcomeOpensLoginAfterHalfASecondOrOnceOnTheEntryTap() {
        // Right after start the looper has not moved, so the welcome's timed switch has not run
        // yet.
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // 600 ms of looper time passes the half-second delay and runs the posted switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(welcome, LoginActivity.class);
        // The welcome screen finishes itself once it has opened login.
        assertTrue(welcome.isFinishing());

        WelcomeActivity tapped = start(WelcomeActivity.class);
        tapped.getBinding().tvEntry.performClick();
        follow(tapped, LoginActivity.class);
        // Idling past the delay after the tap starts no second LoginActivity, so the tap and the
        // timer together open login only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(tapped).getNextStartedActivity());
    }

    @Test
    public void passwordLoginChecksFieldsThenSavesTheSessionAndOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        // Empty phone is checked before the password, and both checks toast at once, so no waiting
        // is needed before reading the toast.
        b.btnLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.etPhoneNum.setText("13800000001");
        b.btnLogin.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // The answer must be registered before the click, because the click sends the login
        // request.
        ok("app/user/login", "{\"token\":\"tk-1\"}");
        b.etPsdNum.setText("123456");
        b.btnLogin.performClick();
        JSONObject sent = JSON.parseObject(request("app/user/login").getBody().readUtf8());
        assertEquals("13800000001", sent.getString("phone"));
        assertEquals("123456", sent.getString("password"));
        // In password mode the body carries phone and password but no code key.
        assertFalse(sent.containsKey("code"));
        // Finishing happens only after the answer arrives on another thread, hence the wait.
        waitFor(login::isFinishing);
        follow(login, HomeActivity.class);
        assertTrue(prefs().getBoolean("islogin", false));
        assertEquals("tk-1", prefs().getString("token", null));
        // Besides the two preferences, the token is also kept in the static
        // CommonHttp.COOKIEVALUE.
        assertEquals("tk-1", CommonHttp.COOKIEVALUE);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // An errno/errmsg answer counts as a failure, and its errmsg text becomes the toast.
        answer("app/user/login", "{\"errno\":40001,\"errmsg\":\"密码错误\"}");
        LoginActivity login = start(LoginActivity.class);
        binding(login).etPhoneNum.setText("13800000001");
        binding(login).etPsdNum.setText("bad");
        binding(login).btnLogin.performClick();
        waitForToast("密码错误");
        // On failure the screen stays open and no session is saved.
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("islogin", false));
    }

    @Test
    public void codeLoginAsksForACodeWithACountdownThenSendsIt() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        // Tab 1 is code login; the password row becomes INVISIBLE rather than GONE, so the layout
        // keeps its space.
        b.tablayout.getTabAt(1).select();
        assertEquals(View.VISIBLE, b.sendCodeLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.pwdLayout.getVisibility());
        // Even the code request needs a phone number first, so this click sends nothing.
        b.sendCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ok("app/sms/send", "null");
        b.etPhoneNum.setText("13800000001");
        b.sendCode.performClick();
        JSONObject sms = JSON.parseObject(request("app/sms/send").getBody().readUtf8());
        assertEquals("13800000001", sms.getString("phoneNumber"));
        // The SMS request is sent with type 2, which this test pins.
        assertEquals(2, sms.getIntValue("type"));
        waitForToast("验证码已发送");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds in, the button shows the countdown, whose text ends in "s".
        assertTrue(b.sendCode.getText().toString().endsWith("s"));
        b.sendCode.performClick();
        // A click during the countdown sends no second SMS request; the earlier click with an
        // empty phone sent nothing, so the count is 1.
        assertEquals(1, server.getRequestCount());

        b.btnLogin.performClick();
        // In code mode the code is required instead of the password.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ok("app/user/login", "{\"token\":\"tk-2\"}");
        b.etConfirmCode.setText("123456");
        b.btnLogin.performClick();
        JSONObject sent = JSON.parseObject(request("app/user/login").getBody().readUtf8());
        assertEquals("123456", sent.getString("code"));
        // The code replaces the password in the body; no password key is sent.
        assertFalse(sent.containsKey("password"));
        waitFor(login::isFinishing);

        // By about 62 s after sending, the countdown has ended and the label is back to its
        // initial text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("立即获取", b.sendCode.getText().toString());
    }

    @Test
    public void passwordCanBeShownAndHiddenAgain() {
        ActivityLoginBinding b = binding(start(LoginActivity.class));
        // PwShow switches the field to visible-password input and swaps in PwShowSel; PwShowSel
        // switches back.
        b.PwShow.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, b.etPsdNum.getInputType());
        assertEquals(View.VISIBLE, b.PwShowSel.getVisibility());
        b.PwShowSel.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, b.etPsdNum.getInputType());
        assertEquals(View.VISIBLE, b.PwShow.getVisibility());
    }

    @Test
    public void savedSessionGoesStraightToHome() {
        // commit writes at once, so the saved session is in place before LoginActivity reads it on
        // start.
        prefs().edit().putBoolean("islogin", true).putString("token", "saved").commit();
        LoginActivity login = start(LoginActivity.class);
        // With a saved session, login finishes at once with no request and hands the saved token
        // to CommonHttp.COOKIEVALUE.
        assertTrue(login.isFinishing());
        follow(login, HomeActivity.class);
        assertEquals("saved", CommonHttp.COOKIEVALUE);
    }

    @Test
    public void setUrlSavesTheServerAndSwitchesRequestsToIt() throws Exception {
        SetUrlActivity setUrl = start(SetUrlActivity.class);
        ActivitySetUrlBinding b = setUrl.getBinding();
        b.tvChange.performClick();
        // With no choice made, the first check toasts; choosing custom with an empty field gives
        // the second.
        assertEquals("请选择新的域名", ShadowToast.getTextOfLatestToast());
        b.urlCustom.setChecked(true);
        b.tvChange.performClick();
        assertEquals("请填写自定义域名", ShadowToast.getTextOfLatestToast());

        // The new base is the same mock server under /other/, so later requests still reach it
        // with that prefix.
        String other = server.url("/other/").toString();
        b.etZdy.setText(other);
        b.tvChange.performClick();
        assertTrue(setUrl.isFinishing());
        assertEquals(other, prefs().getString("baseurl", null));
        // The chosen URL is both saved under "baseurl" and put into the static UrlObject.BASEURL
        // at once.
        assertEquals(other, UrlObject.BASEURL);

        // The login path is appended to the new base, so the answer is registered under the
        // prefixed path.
        ok("other/app/user/login", "{\"token\":\"tk-3\"}");
        ActivityLoginBinding login = binding(start(LoginActivity.class));
        login.etPhoneNum.setText("13800000001");
        login.etPsdNum.setText("123456");
        login.btnLogin.performClick();
        // Finding the request under the prefix shows that requests now go to the new server.
        RecordedRequest sent = request("other/app/user/login");
        assertEquals("POST", sent.getMethod());
    }
}
