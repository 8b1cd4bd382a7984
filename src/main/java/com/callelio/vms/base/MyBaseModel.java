/*
 * A base for screen models that turns every BaseModel callback into a no-op, so subclasses
 * override only the callbacks they need. There are two exceptions. Permission results always go to
 * BegPermissionsUtils, and onDestroy closes the progress dialog and removes the activity from
 * MyActivityManager. The constructor that takes an activity pushes it onto that manager, while the
 * binding-only constructor does not. The helpers pair each start or finish with a slide transition
 * and set a view's visibility while starting its animation.
 */
package com.callelio.vms.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.callelio.vms.R;
import com.callelio.vms.manager.MyActivityManager;
import com.callelio.vms.utils.BegPermissionsUtils;
import com.callelio.vms.utils.ProgressDialogUtils;

/**
 * A model for an activity's screen: every BaseModel callback is an overridable no-op, and the
 * helpers below show dialogs, start screens and run the shared animations.
 */
public abstract class MyBaseModel<T extends ViewBinding> extends BaseModel<T> {
    /**
     * Created lazily by showProgressDialog and kept after cancel, so one dialog object serves the
     * whole screen.
     */
    protected ProgressDialog mProgressDialog;

    public MyBaseModel(T binding, FragmentActivity context) {
        super(binding, context);
        // Paired with the pop in onDestroy.
        MyActivityManager.getInstance().pushActivity(context);
    }

    /**
     * Skips the MyActivityManager push; the pop in onDestroy then finds nothing to remove and
     * changes nothing.
     */
    public MyBaseModel(T binding) {
        super(binding);
    }

    @Override
    public int getStateColor() {
        // A color resource id, not a color value.
        return R.color.white;
    }

    @Override
    protected void toLoginView() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Cancelled first so the dialog does not outlive its activity's window.
        cancelProgressDialog();
        if (getContext() != null) {
            MyActivityManager.getInstance().popActivity(getContext());
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void dispatchKeyEvent(@NonNull KeyEvent event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded unchanged to the BegPermissionsUtils instance for this model's
        // activity.
        BegPermissionsUtils.getInstance(getContext()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onKeyDown(int keyCode, @NonNull KeyEvent event) {
    }

    @Override
    public void onKeyUp(int keyCode, @NonNull KeyEvent event) {
    }

    /**
     * 显示加载进度条
     */
    public void showProgressDialog(String msg) {
        // The dialog is created once and reused; later calls only replace its message.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialogUtils.showProgressDialog(getContext(), msg);
        } else {
            mProgressDialog.setMessage(msg);
        }
        // Runs for both a newly created dialog and a reused one, so a cancelled dialog appears
        // again with the new message.
        mProgressDialog.show();
    }

    /**
     * 隐藏进度条
     */
    public void cancelProgressDialog() {
        if (mProgressDialog != null) {
            // Cancel only hides the dialog; mProgressDialog keeps it for the next
            // showProgressDialog.
            mProgressDialog.cancel();
        }
    }

    protected void startActivityAnim(Intent intent) {
        getContext().startActivity(intent);
        // The transition applies only when set right after startActivity, so the new screen slides
        // in from the right.
        getContext().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    protected void startActivityForResultAnim(Intent intent, int requestCode) {
        getContext().startActivityForResult(intent, requestCode);
        getContext().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    protected void finishAnim() {
        getContext().finish();
        // The reverse of the start transitions: the previous screen slides back in from the left.
        getContext().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    protected void finishAnimFroResult(int resultCode, Intent intent) {
        // With no intent, only the result code is returned.
        if (intent != null) {
            getContext().setResult(resultCode, intent);
        } else {
            getContext().setResult(resultCode);
        }
        // The result is set before finishing, since a result set after finish is not delivered.
        finishAnim();
    }

    protected void showViewZoom(View viewShow) {
        startAnim(viewShow, R.anim.zoom_in, View.VISIBLE);
    }

    protected void hindViewZoom(View viewHindden) {
        startAnim(viewHindden, R.anim.zoom_out, View.GONE);
    }

    protected void showViewBottom(View viewShow) {
        startAnim(viewShow, R.anim.menu_enter, View.VISIBLE);
    }

    protected void hindViewBottom(View viewHindden) {
        startAnim(viewHindden, R.anim.menu_exit, View.GONE);
    }

    private void startAnim(View view, int anim, int visibility) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), anim);
        view.startAnimation(animation);
        // Visibility changes at once rather than when the animation ends.
        view.setVisibility(visibility);
    }
}
