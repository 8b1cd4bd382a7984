/*
 * Ties MyBaseModel to ActivityMainBinding through either constructor, passing the activity on when
 * one is given; click events arrive but are ignored.
 */
package com.callelio.vms.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.callelio.vms.base.MyBaseModel;
import com.callelio.vms.databinding.ActivityMainBinding;

public class MyTestJava extends MyBaseModel<ActivityMainBinding> {

    public MyTestJava(ActivityMainBinding binding, FragmentActivity activity) {
        super(binding, activity);
    }

    public MyTestJava(ActivityMainBinding binding) {
        super(binding);

    }

    @Override
    public void onClick(View v) {

    }
}
