/*
 * Drives NewsletterActivity under Robolectric against StandInServer, a local HTTP server on port
 * 8089 that checks the request's key and appends each accepted body to a log file in a fresh
 * temporary folder. startService fills the shared folder and server fields, and tearDown stops
 * whichever server the test left running. subscribe types an address and clicks the button, then
 * await pumps the main looper until the activity finishes, after which the result code, the result
 * intent and the logged JSON body are checked. A dispatcher count taken before a request is
 * compared afterwards to show that its queue's threads end.
 */
package com.dorrerex.allpassnewsletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsletterActivityTest {

  /**
   * Set by startService; server stays null in tests that never start one, which is why tearDown
   * checks it.
   */
  private Path folder;
  private HttpServer server;

  private void startService(String key) throws IOException {
    // A new folder for every start, so the subscriptions file is absent until a request succeeds,
    // and the refused-key check relies on that.
    folder = Files.createTempDirectory("newsletters");
    // The port is fixed, so a second start needs the first server stopped, and tearDown can stop
    // only the server last stored here.
    server = StandInServer.start(8089, folder, key);
  }

  @After
  public void tearDown() {
    if (server != null) {
      server.stop(0);
    }
  }

  /**
   * Polls up to 500 times with 20 ms sleeps, about ten seconds, idling the main looper on each
   * pass so that callbacks posted there, such as the request's reply, get to run; if the condition
   * is still false afterwards the assertion fails with "timed out".
   */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  private static long networkDispatchers() {
    // Counts live threads that are Volley network dispatchers, which a started request queue runs.
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
  }

  private static NewsletterActivity subscribe(String email) throws InterruptedException {
    NewsletterActivity activity = Robolectric.buildActivity(NewsletterActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.newsletter_email_editText)).setText(email);
    activity.findViewById(R.id.newsletter_subscribe_button).performClick();
    // Only a non-empty address is waited for: an empty one keeps the screen open, so await would
    // time out.
    if (!email.isEmpty()) {
      await(activity::isFinishing);
    }
    return activity;
  }

  @Test
  public void subscribingSendsTheAddressAndIdsAndReturnsTheEmail() throws Exception {
    // The key comes from the app's own resource, so the Authorization header the app sends matches
    // what the server expects.
    startService(RuntimeEnvironment.getApplication().getString(R.string.newsletter_api_key));
    // Taken before the request because dispatchers from other work may already be alive; the final
    // check only asks that the count fall back to this level.
    long dispatchers = networkDispatchers();

    NewsletterActivity activity = subscribe("reader@example.com");

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("reader@example.com", shadowOf(activity).getResultIntent().getStringExtra("email"));
    // The server appends one line per accepted body, so exactly one line means exactly one
    // successful request.
    List<String> lines = Files.readAllLines(folder.resolve(StandInServer.SUBSCRIPTIONS_FILE), StandardCharsets.UTF_8);
    assertEquals(1, lines.size());
    JSONObject body = new JSONObject(lines.get(0));
    assertEquals("reader@example.com", body.getString("emailAddress"));
    assertEquals(activity.getString(R.string.newsletter_newsletters), body.getString("newsletters"));
    assertEquals("app_android", body.getString("signupLocation"));
    String[] keys = {"signupUrl", "signupDomain", "signupPage", "thirdPartySource", "thirdPartyDomain", "signupIp",
        "firstName", "lastName", "address1", "address2", "city", "state", "postalCode", "country", "gender", "birthDate",
        "phoneNumber", "workPhoneNumber", "companyName", "areaCode", "congressionalDistrict", "dmaId", "dmaName",
        "countryCode", "timeZone", "referrerInfo"};
    for (String key : keys) {
      assertEquals(key, "", body.getString(key));
    }
    // The 26 empty fields plus emailAddress, newsletters and signupLocation make 29, so the body
    // carries no other field.
    assertEquals(keys.length + 3, body.length());
    // The request's queue leaves no threads behind.
    await(() -> networkDispatchers() <= dispatchers);
  }

  @Test
  public void laterCancelsAndAnEmptyAddressKeepsTheScreenOpen() throws Exception {
    // The later button finishes the activity at once and sends no request, so no waiting is
    // needed.
    NewsletterActivity later = Robolectric.buildActivity(NewsletterActivity.class).setup().get();
    later.findViewById(R.id.newsletter_later_button).performClick();
    assertTrue(later.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
    assertNull(shadowOf(later).getResultIntent());

    NewsletterActivity empty = subscribe("");
    assertEquals(empty.getString(R.string.newsletter_email_error), ShadowToast.getTextOfLatestToast());
    assertFalse(empty.isFinishing());
  }

  @Test
  public void aRefusedOrFailedRequestIsReported() throws Exception {
    // Not running.
    assertEquals(2, shadowOf(subscribe("reader@example.com")).getResultCode());

    // Running with another key.
    startService("another-key");
    // The server answers 401 before reading the body; like the unreachable case above, this gives
    // result code 2.
    assertEquals(2, shadowOf(subscribe("reader@example.com")).getResultCode());
    assertFalse(Files.exists(folder.resolve(StandInServer.SUBSCRIPTIONS_FILE)));
    // Stopped here because the next start reuses port 8089 and tearDown holds only the last
    // server.
    server.stop(0);

    // The service answers success false to an empty id list.
    startService(RuntimeEnvironment.getApplication().getString(R.string.newsletter_api_key));
    List<String> outcome = new ArrayList<>();
    // Called directly rather than through the activity, so the listener's own arguments can be
    // recorded.
    new Newsletters().subscribeToNewsletter(RuntimeEnvironment.getApplication(), "reader@example.com", "",
        new NewsletterListener() {
          @Override
          public void onResponse(String email, boolean success, int resultCode) {
            outcome.add(email + " " + success + " " + resultCode);
          }

          @Override
          public void onError(int errorCode) {
            outcome.add("error " + errorCode);
          }
        });
    await(() -> !outcome.isEmpty());
    // The reply reaches onResponse, not onError, with a null email, success false and result code
    // 3.
    assertEquals("null false 3", outcome.get(0));
  }
}
