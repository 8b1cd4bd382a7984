/*
 * Clickable text span that, on a tap, starts WebViewActivity from the stored context with the url
 * and title as extras.
 */
package com.callelio.vms.utils;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.callelio.vms.activity.WebViewActivity;

/**
 * A link span that opens url in WebViewActivity under the given title.
 */
public class UrlSpan extends ClickableSpan {
    private Context context;
    private String url;
    private String title;

    public UrlSpan(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The extras go under the keys url and title; renaming either here changes what the
        // receiving activity gets.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
