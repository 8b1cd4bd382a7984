package com.callelio.vms.base;

import androidx.viewbinding.ViewBinding;

/**
 * The same contract as BaseActivity, for the screens that declare it.
 */
public abstract class BaseActivity2<B extends ViewBinding, M extends BaseModel<?>> extends BaseActivity<B, M> {
}
