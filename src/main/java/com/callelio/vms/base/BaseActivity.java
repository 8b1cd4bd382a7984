/*
 * A base activity that creates its screen in a fixed order: onCreate runs onPrepare, inflates the
 * binding, makes it the content view, and only then builds the model. After that, every lifecycle,
 * back, key, result, permission and new-intent callback is passed to the model. Each forward is
 * skipped while model is null, so a subclass whose getModelInstance returns null still works and
 * gets no model calls. Most forwards run after super, but back presses and key events reach the
 * model before super. The model's handlers return nothing, so it can observe key events but never
 * consume them.
 */
package com.callelio.vms.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a view binding with a model that receives this activity's lifecycle and result callbacks.
 */
public abstract class BaseActivity<B extends ViewBinding, M extends BaseModel<?>> extends AppCompatActivity {
    /**
     * Set once in onCreate before the model is built, so getBinding() already returns it when
     * getModelInstance runs.
     */
    private B binding;
    /**
     * Null until onCreate has built it, and stays null if getModelInstance returns null.
     */
    protected M model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the binding exists, so it must not touch the binding.
        onPrepare();
        // Called after onPrepare, so settings made there, such as the window flags from
        // setStateBar, are in place before inflation.
        binding = getBindingInstance();
        setContentView(binding.getRoot());
        // Built last, so the model can be given getBinding() and find the views already attached
        // to the window.
        model = getModelInstance();
    }

    /**
     * 准备加载布局
     */
    protected abstract void onPrepare();

    protected abstract B getBindingInstance();

    protected abstract M getModelInstance();

    public B getBinding() {
        return binding;
    }

    /**
     * 设置状态栏
     * @param textDark：文字，true暗色，false:亮色
     */
    public void setStateBar(Boolean textDark) {
        // Lays content out under a transparent status bar; textDark is unboxed, so it must not be
        // null.
        Window window = getWindow();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag only exists from API 23, so dark text is requested only there;
        // older devices keep light text.
        if (textDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(option);
        // The window must draw the system bar backgrounds itself, or the transparent status bar
        // color set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // With no focused view there is no window token to target, so the keyboard is left as it
        // is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (model != null) model.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (model != null) model.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (model != null) model.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (model != null) model.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (model != null) model.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model != null) model.onDestroy();
    }

    /**
     * The model is told before super runs, which may finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (model != null) model.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (model != null) model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (model != null) model.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (model != null) model.onNewIntent(intent);
    }

    /**
     * The model sees the event first, but the return value always comes from super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (model != null) model.dispatchKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (model != null) model.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (model != null) model.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }
}
