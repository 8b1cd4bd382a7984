package com.callelio.vms;

import android.os.Looper;

import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.activity.WelcomeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartAndLoginTest extends AppTest {

    @Test
    public void welcomeOpensLoginAfterHalfASecond() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(welcome, LoginActivity.class);
        assertEquals(true, welcome.isFinishing());
    }
}
