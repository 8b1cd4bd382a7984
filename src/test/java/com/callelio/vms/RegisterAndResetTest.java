/*
 * Robolectric tests for sign-up and password reset. Registration is reached from the login screen
 * once the city list and upload token are answered and camera and storage are granted. The helpers
 * read the activity's model field by reflection and wait until it has built its city picker and,
 * through openRegister, its upload client. Photos come back through a simulated picker result
 * carrying a five-byte file, and each upload must leave a five-byte copy under the files
 * directory. The tests then fill the form and read back either the JSON posted to sign-up or
 * reset, or the toast from the first failing check.
 */
package com.callelio.vms;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.activity.RegisterActivity;
import com.callelio.vms.activity.ResetPwdActivity;
import com.callelio.vms.activity.WebViewActivity;
import com.callelio.vms.databinding.ActivityRegisterBinding;
import com.callelio.vms.databinding.ActivityResetPwdBinding;
import com.callelio.vms.model.RegisterModel;
import com.callelio.vms.utils.UrlSpan;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterAndResetTest extends AppTest {
    /**
     * One province, city and district row. Confirming the area picker gives the comma-joined names
     * in the field and districtCode 360702 in the sign-up body.
     */
    private static final String ROWS = "[{\"provinceCode\":\"36\",\"provinceName\":\"江西省\",\"cityCode\":\"3607\","
            + "\"cityName\":\"赣州市\",\"districtCode\":\"360702\",\"districtName\":\"章贡区\"}]";

    /**
     * Read by reflection from the activity's model field; tests take the upload client and the
     * stored photo paths from it.
     */
    private RegisterModel model;

    /** The register screen as the login screen opens it, with the city list and upload token answered. */
    private RegisterActivity openRegister() {
        // The token is answered before the screen opens. A non-null getOss marks the upload client
        // as ready.
        ok("unload/getUnloadImgToken", "{\"AccessKeyId\":\"STS.a\",\"AccessKeySecret\":\"s\",\"SecurityToken\":\"t\"}");
        RegisterActivity reg = openRegisterAsAnswered();
        waitFor(() -> model.getOss() != null);
        return reg;
    }

    private RegisterActivity openRegisterAsAnswered() {
        ok("app/provinceCityCode/cityList", ROWS);
        // With both permissions granted, a photo slot goes straight to the picker. The first test
        // withdraws them to take the permission-request path.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity reg = follow(login, RegisterActivity.class);
        model = ReflectionHelpers.getField(reg, "model");
        // The city picker is built from the city-list answer. Waiting for it ensures that answer
        // is handled before a test touches the area field.
        waitFor(() -> model.getCityPicker() != null);
        return reg;
    }

    /** Answers the picker's start with a written image file, the way the system picker answers. */
    private void answerPicker(RegisterActivity reg, String name) throws IOException {
        // These five bytes are the length checked later on the uploaded copy.
        File image = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        // 188 is the request code the screen starts the picker with; any other start means the
        // slot did not open the picker.
        assertEquals(188, pick.requestCode);
        // The result carries the file's URI as its data, the shape of a picker's answer.
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Picks an image for the slot and waits for its upload, each to a key of its own. */
    private String pickPhoto(RegisterActivity reg, int slot, String name, Supplier<String> uploaded) throws IOException {
        reg.findViewById(slot).performClick();
        answerPicker(reg, name);
        // Waiting for the path to end in this file's name, rather than just being non-null, keeps
        // a path stored earlier from satisfying the wait.
        waitFor(() -> uploaded.get() != null && uploaded.get().endsWith("/" + name));
        String url = uploaded.get();
        assertTrue(url, url.startsWith("http://img.service.example/android_srm/"));
        // The url path after the image host locates the copy under dsfimgs, which must hold the
        // same five bytes.
        assertEquals(5, new File(app.getFilesDir(), "dsfimgs/" + url.substring("http://img.service.example/".length())).length());
        return url;
    }

    @Test
    public void aPhotoSlotOpensThePickerOnceTheCameraIsAllowedOrWaitsForTheToken() throws Exception {
        // The token request is refused, so the screen shows the server's message and is left with
        // no upload client.
        answer("unload/getUnloadImgToken", "{\"errno\":500,\"errmsg\":\"没有令牌\",\"data\":null}");
        RegisterActivity reg = openRegisterAsAnswered();
        waitForToast("没有令牌");
        // The permissions are withdrawn so the tap must ask for them. The grant is fed back
        // through onRequestPermissionsResult as an all-zero array, and 0 equals
        // PERMISSION_GRANTED.
        shadowOf((Application) app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        reg.findViewById(R.id.iv_id_card).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(reg).getLastRequestedPermission();
        shadowOf((Application) app).grantPermissions(asked.requestedPermissions);
        reg.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // without the token nothing is uploaded, and the progress dialog goes again
        answerPicker(reg, "card.jpg");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, model.getIdCardPath());
    }

    @Test
    public void registerWithEveryFieldPostsSignUpAndCloses() throws Exception {
        ok("app/sms/send", "null");
        ok("app/user/signUp", "null");
        RegisterActivity reg = openRegister();
        ActivityRegisterBinding b = reg.getBinding();
        b.layoutMobile.et.setText("13800000009");
        b.sendCode.performClick();
        // Sign-up's code request is expected to post type 1.
        assertEquals(1, JSON.parseObject(request("app/sms/send").getBody().readUtf8()).getIntValue("type"));

        b.layoutArea.et.performClick();
        // The area field opens a popup window, not a dialog, so it is found as the application's
        // latest popup.
        PopupWindow picker = shadowOf((Application) app).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("江西省,赣州市,章贡区", b.layoutArea.et.getText().toString());

        String licence = pickPhoto(reg, R.id.iv_business_license, "licence.jpg", model::getBusinessLicensePath);
        // The same file name is used for two slots, so the assertNotEquals shows the second upload
        // did not take the first one's url.
        String office = pickPhoto(reg, R.id.iv_office_space, "licence.jpg", model::getOfficeSpacePath);
        assertNotEquals(licence, office);
        String card = pickPhoto(reg, R.id.iv_id_card, "card.jpg", model::getIdCardPath);
        b.layoutPwd.et.setText("abc123");
        b.layoutPwdConfirm.et.setText("abc123");
        b.etVcode.setText("123456");
        b.layoutCompany.et.setText("新公司");
        b.layoutContact.et.setText("李四");
        b.cbProtocol.setChecked(true);
        b.btnRegister.performClick();

        // The body maps form fields to the server's names. The office-space photo goes out as
        // manufacturingLocationImage and the area as its district code rather than the names
        // shown.
        JSONObject sent = JSON.parseObject(request("app/user/signUp").getBody().readUtf8());
        assertEquals("13800000009", sent.getString("phone"));
        assertEquals("abc123", sent.getString("password"));
        assertEquals("123456", sent.getString("code"));
        assertEquals("新公司", sent.getString("companyName"));
        assertEquals("李四", sent.getString("contactPerson"));
        assertEquals("360702", sent.getString("districtCode"));
        assertEquals(licence, sent.getString("businessLicenseImage"));
        assertEquals(office, sent.getString("manufacturingLocationImage"));
        assertEquals(card, sent.getString("identityCardImage"));
        // Success shows a toast and closes the screen.
        waitForToast("注册成功");
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerStopsAtTheFirstMissingOrWrongField() throws Exception {
        // No area, no photos and no company are given, and the company name is expected to be the
        // first failing check.
        RegisterActivity reg = openRegister();
        ActivityRegisterBinding b = reg.getBinding();
        b.layoutMobile.et.setText("13800000009");
        b.layoutPwd.et.setText("abc123");
        b.layoutPwdConfirm.et.setText("abc123");
        b.etVcode.setText("123456");
        b.btnRegister.performClick();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());

        b.layoutCompany.et.setText("新公司");
        b.layoutContact.et.setText("李四");
        // With company and contact filled in, mismatched passwords are refused, and both password
        // fields are cleared for retyping.
        b.layoutPwdConfirm.et.setText("abc124");
        b.btnRegister.performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.layoutPwd.et.getText().toString());
        assertEquals("", b.layoutPwdConfirm.et.getText().toString());

        // A photo that can't be read is not uploaded, so its slot still blocks the form.
        b.layoutPwd.et.setText("abc123");
        b.layoutPwdConfirm.et.setText("abc123");
        b.layoutArea.et.performClick();
        shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        b.ivBusinessLicense.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        // gone.jpg is never written, so the read fails. The wait below shows the progress dialog
        // still closes after the failure.
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "gone.jpg"))));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        b.btnRegister.performClick();
        // Every photo is missing, and the business licence is the one reported.
        assertEquals("请先上传营业执照", ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
    }

    @Test
    public void resetPostsPhonePasswordAndCode() throws Exception {
        ok("app/user/resetPassword", "null");
        LoginActivity login = start(LoginActivity.class);
        // Reset is reached from the login screen's find-password button.
        login.findViewById(R.id.btn_findPwd).performClick();
        ResetPwdActivity reset = follow(login, ResetPwdActivity.class);
        ActivityResetPwdBinding b = reset.getBinding();
        b.layoutMobile.et.setText("13800000001");
        b.layoutPwd.et.setText("newpw1");
        b.layoutPwdConfirm.et.setText("newpw1");
        b.etVcode.setText("654321");
        b.btnCommit.performClick();

        // Reset posts its phone, password and code under the same names that sign-up uses.
        JSONObject sent = JSON.parseObject(request("app/user/resetPassword").getBody().readUtf8());
        assertEquals("13800000001", sent.getString("phone"));
        assertEquals("newpw1", sent.getString("password"));
        assertEquals("654321", sent.getString("code"));
        waitForToast("重置密码成功，请使用新密码登录");
        assertTrue(reset.isFinishing());
    }

    @Test
    public void resetRefusedShowsTheServersMessageAndStays() throws Exception {
        answer("app/user/resetPassword", "{\"errno\":500,\"errmsg\":\"验证码错误或已过期\",\"data\":null}");
        ResetPwdActivity reset = start(ResetPwdActivity.class);
        ActivityResetPwdBinding b = reset.getBinding();
        b.layoutMobile.et.setText("13800000001");
        b.layoutPwd.et.setText("newpw1");
        // The mismatch is caught before any request is sent. The refused answer set up above only
        // meets the second commit.
        b.layoutPwdConfirm.et.setText("newpw2");
        b.btnCommit.performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // As in sign-up, the mismatch clears the password field.
        assertEquals("", b.layoutPwd.et.getText().toString());

        b.layoutPwd.et.setText("newpw1");
        b.layoutPwdConfirm.et.setText("newpw1");
        b.etVcode.setText("000000");
        b.btnCommit.performClick();
        // The server's errmsg is shown as the toast, and the screen stays open for another try.
        waitForToast("验证码错误或已过期");
        assertFalse(reset.isFinishing());
    }

    @Test
    public void policyLinkOpensItsPage() {
        RegisterActivity reg = openRegister();
        TextView protocol = reg.getBinding().tvProtocol;
        Spannable text = (Spannable) protocol.getText();
        // The protocol text holds three link spans; index 1 must cover the seller agreement's
        // words.
        UrlSpan[] spans = text.getSpans(0, text.length(), UrlSpan.class);
        assertEquals(3, spans.length);
        assertEquals("卖家服务协议", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        // Clicking that span must open the web view on the agreement's page under its own title.
        spans[1].onClick(protocol);
        WebViewActivity page = follow(reg, WebViewActivity.class);
        assertEquals("https://appapi.service.example/dsfh5/sell-policy.html",
                shadowOf(page.getBinding().webview).getLastLoadedUrl());
        assertEquals("卖家服务协议", page.getBinding().title.tvTitle.getText().toString());
    }
}
