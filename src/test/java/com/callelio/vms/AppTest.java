/*
 * Provides the base for every screen test. Before each test it clears FileProvider's static root
 * cache and starts a MockWebServer whose dispatcher looks up each request path in answers. It then
 * points the saved "baseurl" preference, UrlObject.BASEURL and CommonHttp at that server.
 * Subclasses fill answers with ok or answer, open screens with start or follow, and then sync with
 * request and waitFor. Both of these run the main looper, so callbacks posted by network code
 * reach the views.
 */
package com.callelio.vms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.callelio.vms.http.CommonHttp;
import com.callelio.vms.http.UrlObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the app under Robolectric with its saved "baseurl" pointing at a MockWebServer that
 * answers each path with what the test gave it (404 for the rest).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MockWebServer server;
    /**
     * Keys are paths without the leading slash or query string. The dispatcher reads the map on
     * every request, so a put made during a test applies from the next request on.
     */
    protected final Map<String, MockResponse> answers = new HashMap<>();
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the roots it read, which lie in the last test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection and setAccessible are needed before it
        // can be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // For example, "/dispatchBill/list?x=1" becomes "dispatchBill/list".
                String path = request.getPath().substring(1).split("\\?")[0];
                MockResponse answer = answers.get(path);
                // An unanswered path gets an HTTP 404 instead of a blocked call, so a forgotten
                // answer shows up as an error in the screen.
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The URL ends in "/", so relative paths such as "app/home/saleSummary" can be appended
        // directly.
        String url = server.url("/").toString();
        // clear() removes login state such as islogin and token left by an earlier test. commit()
        // writes synchronously, so the next activity reads the new baseurl.
        prefs().edit().clear().putString("baseurl", url).commit();
        UrlObject.BASEURL = url;
        CommonHttp.setBaseUrl(url);
        // Reset so that no Authorization value from an earlier test goes out with requests.
        CommonHttp.COOKIEVALUE = null;
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("com.callelio.vmsuserinfo", Context.MODE_PRIVATE);
    }

    /** Answers path with errno 200 and this JSON as data. */
    protected void ok(String path, String data) {
        // The data is inserted as raw text, so it must already be valid JSON. For example, ok(p,
        // "[]") gives {"errno":200,"errmsg":"成功","data":[]}.
        answer(path, "{\"errno\":200,\"errmsg\":\"成功\",\"data\":" + data + "}");
    }

    protected void answer(String path, String body) {
        answers.put(path, new MockResponse().setBody(body));
    }

    /** The next request the server took for this path, waiting while the main looper runs. */
    protected RecordedRequest request(String path) throws InterruptedException {
        // Polls in 10 ms slices for up to 5 s and idles the main looper between polls. Requests
        // for other paths taken in the meantime are discarded, so request() calls must follow the
        // order the app sends them in.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest r = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().substring(1).startsWith(path)) return r;
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no request for " + path);
    }

    /** Runs the main looper until the condition holds, so that answers reach the screens. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // The condition is checked before each pass. After 5 s the assertion below fails with the
        // condition message.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(app, cls));
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup() drives the activity through create, start and resume, so views and the first
        // requests exist once this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity that the given one started last, started in its turn. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Activity from, Class<A> cls) {
        // getNextStartedActivity consumes the recorded intent, so each started activity can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), cls.getName().equals(next.getComponent().getClassName()));
        return start(cls, next);
    }
}
