/*
 * Runs the app by hand under Robolectric rather than as a test. It writes the server URL into the
 * saved settings, starts the welcome screen, then lets follow step from screen to screen until no
 * new one starts, printing the texts of the screen it ends on. If a phone property is given and it
 * ends on login, it fills in the form, clicks login and follows again. follow, classOf and print
 * have no state and work only through Robolectric's main looper and shadows.
 */
package com.callelio.vms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.activity.WelcomeActivity;
import com.callelio.vms.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not part of the test run: `bash tools/start.sh` runs it. Starts the launcher activity under
 * Robolectric with the saved "baseurl" setting pointing at the backend stand-in, follows the
 * screens it opens, and prints the one it comes to with its visible texts. Given the properties
 * phone and password, it then logs in with them and prints the screen after that.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // The URL is written before any screen starts, so the app reads it on its first request;
        // without the baseurl property a local default is used.
        app.getSharedPreferences("com.callelio.vmsuserinfo", Context.MODE_PRIVATE).edit()
                .putString("baseurl", System.getProperty("baseurl", "http://127.0.0.1:8300/")).commit();
        // setup takes the activity through create, start and resume before follow watches what it
        // opens.
        Activity activity = follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        String phone = System.getProperty("phone");
        // Login is tried only when a phone is given and the run stopped on LoginActivity, not when
        // a saved session went straight on.
        if (phone != null && activity instanceof LoginActivity) {
            ActivityLoginBinding login = ((LoginActivity) activity).getBinding();
            login.etPhoneNum.setText(phone);
            // A missing password property is sent as an empty string.
            login.etPsdNum.setText(System.getProperty("password", ""));
            login.btnLogin.performClick();
            System.out.println("Logging in as " + phone);
            activity = follow(activity);
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the screens it opens until one stays, then prints that one. */
    private static Activity follow(Activity activity) {
        // Each round runs 500 ms of looper time, then either builds the newly started screen from
        // its intent (extras included) or sleeps 200 ms of real time. The loop ends after 10 quiet
        // rounds in a row, which is about 2 s of real sleep and 5 s of looper time. ++idle is only
        // evaluated when no screen started, because || short-circuits, and a new screen resets the
        // count.
        Intent next;
        int idle = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The previous activity is left as it is; only the newest one is watched from here
                // on.
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
                idle = 0;
            } else {
                // Answers of the stand-in come in on other threads.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        } while (next != null || ++idle < 10);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class comes from the intent's component name; a name not on the classpath ends
            // the run with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not shown is skipped together with all its children.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty text falls back to the hint, so empty input fields print their hint.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are printed depth-first, in layout order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
