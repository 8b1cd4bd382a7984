/*
 * Counts down on a TextView, showing the whole seconds left on each tick and putting back a fixed
 * label when time runs out; callers set the start flag, and finishing clears it.
 */
package com.callelio.vms.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class ChinaCountDownTimer extends CountDownTimer {
    TextView textView = null;
    boolean isCountDownIsStart = false;

    public ChinaCountDownTimer(TextView textView) {
        // The default is 60 seconds, ticking once per second.
        super(60000, 1000);
        this.textView = textView;

    }



    public ChinaCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setCountDownIsStart(boolean isstart)
    {
        isCountDownIsStart = isstart;
    }

    public boolean getCountDownIsStart()
    {
        return isCountDownIsStart;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59500 ms shows 59s.
        textView.setText(millisUntilFinished / 1000 + "s");
    }


    @Override
    public void onFinish() {
        textView.setText("立即获取");
        isCountDownIsStart = false;

    }
}
