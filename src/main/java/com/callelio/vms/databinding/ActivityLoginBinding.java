/*
 * Exposes the views of the activity_login layout as typed fields: a ConstraintLayout root, three
 * nested ConstraintLayout containers, three EditText inputs, several text views and images, and a
 * TabLayout. inflate produces the tree from R.layout.activity_login and passes its root to bind.
 * bind resolves the IDs in a fixed order and constructs the binding only when none is missing. A
 * missing ID makes bind throw a NullPointerException whose message names that ID. The constructor
 * is private, so bind is the only way an instance is created.
 */
package com.callelio.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout {@code activity_login.xml}.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the supplied view to that type; it is reachable
     * from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view for image view pw show.
     */
    @NonNull
    public final ImageView PwShow;

    /**
     * The view for image view pw show sel.
     */
    @NonNull
    public final ImageView PwShowSel;

    /**
     * The view for textview btn find pwd.
     */
    @NonNull
    public final TextView btnFindPwd;

    /**
     * The view for textview btn login.
     */
    @NonNull
    public final TextView btnLogin;

    /**
     * The view for textview btn register.
     */
    @NonNull
    public final TextView btnRegister;

    /**
     * The view for constraint layout cl phone num.
     */
    @NonNull
    public final ConstraintLayout clPhoneNum;

    /**
     * The view for edittext et confirm code.
     */
    @NonNull
    public final EditText etConfirmCode;

    /**
     * The view for edittext et phone num.
     */
    @NonNull
    public final EditText etPhoneNum;

    /**
     * The view for edittext et psd num.
     */
    @NonNull
    public final EditText etPsdNum;

    /**
     * The view for image view iv 1.
     */
    @NonNull
    public final ImageView iv1;

    /**
     * The view for image view iv 2.
     */
    @NonNull
    public final ImageView iv2;

    /**
     * The view for pwd layout.
     */
    @NonNull
    public final ConstraintLayout pwdLayout;

    /**
     * The view for view send code.
     */
    @NonNull
    public final TextView sendCode;

    /**
     * The view for view send code layout.
     */
    @NonNull
    public final ConstraintLayout sendCodeLayout;

    /**
     * The view for tablayout.
     */
    @NonNull
    public final TabLayout tablayout;

    /**
     * The view for textview tv set url.
     */
    @NonNull
    public final TextView tvSetUrl;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView PwShow,
                                 @NonNull ImageView PwShowSel, @NonNull TextView btnFindPwd,
                                 @NonNull TextView btnLogin, @NonNull TextView btnRegister,
                                 @NonNull ConstraintLayout clPhoneNum, @NonNull EditText etConfirmCode,
                                 @NonNull EditText etPhoneNum, @NonNull EditText etPsdNum, @NonNull ImageView iv1,
                                 @NonNull ImageView iv2, @NonNull ConstraintLayout pwdLayout,
                                 @NonNull TextView sendCode, @NonNull ConstraintLayout sendCodeLayout,
                                 @NonNull TabLayout tablayout, @NonNull TextView tvSetUrl) {
        // Field names do not always mirror the resource IDs (R.id.btn_findPwd is stored in
        // btnFindPwd, R.id.iv_1 in iv1), so the lookups in bind are what tie each field to its ID.
        this.rootView = rootView;
        // PwShow, PwShowSel, iv1 and iv2 are all ImageView, and several other parameters share the
        // TextView, EditText or ConstraintLayout types. An argument swapped in bind still compiles
        // but assigns the wrong view to a field.
        this.PwShow = PwShow;
        this.PwShowSel = PwShowSel;
        this.btnFindPwd = btnFindPwd;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.clPhoneNum = clPhoneNum;
        this.etConfirmCode = etConfirmCode;
        this.etPhoneNum = etPhoneNum;
        this.etPsdNum = etPsdNum;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.pwdLayout = pwdLayout;
        this.sendCode = sendCode;
        this.sendCodeLayout = sendCodeLayout;
        this.tablayout = tablayout;
        this.tvSetUrl = tvSetUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view bind received; fields and getRoot refer to the same tree.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until the
        // view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return parent
        // rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Callers passing attachToParent true must also pass a non-null parent; addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still names the lookup that failed.
        int id;
        missingId: {
            id = R.id.PwShow;
            ImageView PwShow = rootView.findViewById(id);
            if (PwShow == null) {
                break missingId;
            }

            id = R.id.PwShowSel;
            ImageView PwShowSel = rootView.findViewById(id);
            if (PwShowSel == null) {
                break missingId;
            }

            id = R.id.btn_findPwd;
            TextView btnFindPwd = rootView.findViewById(id);
            if (btnFindPwd == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_register;
            TextView btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cl_phone_num;
            // Container views are looked up the same way as leaf views. Later lookups still search
            // from rootView, so they do not depend on where this container sits in the tree.
            ConstraintLayout clPhoneNum = rootView.findViewById(id);
            if (clPhoneNum == null) {
                break missingId;
            }

            id = R.id.et_confirmCode;
            EditText etConfirmCode = rootView.findViewById(id);
            if (etConfirmCode == null) {
                break missingId;
            }

            id = R.id.et_phoneNum;
            EditText etPhoneNum = rootView.findViewById(id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.et_psdNum;
            EditText etPsdNum = rootView.findViewById(id);
            if (etPsdNum == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.pwdLayout;
            ConstraintLayout pwdLayout = rootView.findViewById(id);
            if (pwdLayout == null) {
                break missingId;
            }

            id = R.id.sendCode;
            TextView sendCode = rootView.findViewById(id);
            if (sendCode == null) {
                break missingId;
            }

            id = R.id.sendCodeLayout;
            ConstraintLayout sendCodeLayout = rootView.findViewById(id);
            if (sendCodeLayout == null) {
                break missingId;
            }

            id = R.id.tablayout;
            // Only the presence and the TabLayout type of this view are checked here; its tabs are
            // not examined.
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_set_url;
            TextView tvSetUrl = rootView.findViewById(id);
            if (tvSetUrl == null) {
                break missingId;
            }

            // Runs only when every lookup found a view. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, PwShow, PwShowSel, btnFindPwd,
                    btnLogin, btnRegister, clPhoneNum, etConfirmCode, etPhoneNum, etPsdNum, iv1, iv2, pwdLayout,
                    sendCode, sendCodeLayout, tablayout, tvSetUrl);
        }
        // Example: if the lookups up to et_phoneNum succeed and et_psdNum is absent, id equals
        // R.id.et_psdNum, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
