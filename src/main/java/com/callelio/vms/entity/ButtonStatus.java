/*
 * State for one button: enable and isShow as int flags plus a buttonView string, each with a plain
 * accessor pair. The class gives no meaning to any particular int value.
 */
package com.callelio.vms.entity;

public class ButtonStatus {
    private int enable;
    private int isShow;
    private String buttonView;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getButtonView() {
        return buttonView;
    }

    public void setButtonView(String buttonView) {
        this.buttonView = buttonView;
    }
}
