/*
 * Runs SalemAdsView inside a Robolectric activity, with StandInServer serving a temporary folder
 * on port 8089 for the local ads list and images. Each test builds the view from attributes,
 * drives the main looper, and checks which child shows, what a click does and which analytics
 * events appear. Events are read from Robolectric's log under the AppEventsLogger tag and matched
 * by substring.
 */
package com.dorrerex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dorrerex.ads.model.LocalAd;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SalemAdsViewTest {

  /**
   * Milliseconds in a day, used as offsets from now for ad dates.
   */
  private static final long DAY = 24L * 3600 * 1000;

  private Activity activity;
  private Path folder;
  private HttpServer server;

  @Before
  public void setUp() throws IOException {
    // The view picks its list folder from the locale's country, here ads/US.
    Locale.setDefault(Locale.US);
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    folder = Files.createTempDirectory("www");
    Files.createDirectories(folder.resolve("ads/US"));
    Files.createDirectories(folder.resolve("img"));
    // The bundled banner image is served as img/new.png, the only image there, so an ad with any
    // other name points at a missing file.
    Files.copy(Paths.get("src/main/res/drawable/default_320x50.png"), folder.resolve("img/new.png"));
    server = StandInServer.start(8089, folder, "key");
  }

  @After
  public void tearDown() {
    // Stops at once, which frees port 8089 for the next test's setUp.
    server.stop(0);
  }

  /**
   * Leaving out adUnitId makes the publisher request fail as invalid, which the fallback tests
   * rely on.
   */
  private SalemAdsView view(String adUnitId, String adSize, boolean allowLocalAds) {
    Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adSize, adSize)
        .addAttribute(R.attr.screenName, "home")
        .addAttribute(R.attr.allowLocalAds, String.valueOf(allowLocalAds));
    if (adUnitId != null) {
      attrs.addAttribute(R.attr.adUnitId, adUnitId);
    }
    SalemAdsView view = new SalemAdsView(activity, attrs.build());
    activity.setContentView(view);
    return view;
  }

  private static List<ShadowLog.LogItem> events() {
    return ShadowLog.getLogsForTag("AppEventsLogger");
  }

  private static long count(String text) {
    return events().stream().filter(e -> e.msg.contains(text)).count();
  }

  /**
   * Polls up to 500 rounds of 20 ms, about 10 seconds, and idles the main looper each round so
   * that work posted from other threads runs.
   */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  private static ImageView image(SalemAdsView view) {
    // Child 1 is the local-ad image; the tests read child 0 as the publisher ad.
    return (ImageView) view.getChildAt(1);
  }

  /**
   * start and end are millisecond offsets from now, formatted in DateDeserializer's pattern. name
   * sets both img/name.png and a click URL ending in /name.
   */
  private static String ad(boolean active, long start, long end, int width, int height, String name) {
    SimpleDateFormat format = new SimpleDateFormat(DateDeserializer.DATE_FORMAT, Locale.US);
    long now = System.currentTimeMillis();
    return "{\"isActive\":" + active + ",\"startDate\":\"" + format.format(new Date(now + start))
        + "\",\"endDate\":\"" + format.format(new Date(now + end)) + "\",\"width\":" + width + ",\"height\":" + height
        + ",\"imageUrl\":\"http://localhost:8089/img/" + name + ".png\",\"clickUrl\":\"https://example.com/" + name + "\"}";
  }

  private void serveAds(String... ads) throws IOException {
    // Written where the US list is fetched, wrapped as an object whose ads key holds the array.
    Files.write(folder.resolve("ads/US/android.json"),
        ("{\"ads\":[" + String.join(",", ads) + "]}").getBytes(StandardCharsets.UTF_8));
  }

  @Test
  public void onlineItRequestsThePublisherAdAndReloadsItUntilPaused() {
    SalemAdsView view = view("/6499/example/banner", "BANNER", false);
    // The request is not made during construction; it waits for the main looper to run.
    assertEquals(0, count("Status=Requested"));

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, count("Status=Requested"));
    assertEquals(1, count("Ad Screen=home Size=2001 Status=Received"));
    assertEquals(View.VISIBLE, view.getChildAt(0).getVisibility());
    assertEquals(View.GONE, image(view).getVisibility());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    // 30 seconds on, a second request shows the reload; after pause(), 90 more seconds add none.
    assertEquals(2, count("Status=Requested"));
    view.pause();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
    assertEquals(2, count("Status=Requested"));

    // destroy() with no pause() before it ends the loop too.
    SalemAdsView destroyed = view("/6499/example/banner", "BANNER", false);
    shadowOf(Looper.getMainLooper()).idle();
    destroyed.destroy();
    // A zero next task time means nothing is left scheduled, so destroy() cancelled the pending
    // reload.
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }

  @Test
  public void offlineItShowsTheBundledImage() throws InterruptedException {
    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, the view behaves as offline.
    shadowOf(cm).setActiveNetworkInfo(null);
    SalemAdsView view = view("/6499/example/banner", "MEDIUM_RECTANGLE", true);

    // Offline, the view logs a Local Ad Banner event typed 300x250 for MEDIUM_RECTANGLE instead of
    // making a request.
    assertEquals(1, count("Local Ad Banner Screen=home Status=ad_offline_request_banner Type=300x250"));
    ImageView image = image(view);
    assertEquals(View.VISIBLE, image.getVisibility());
    assertEquals((int) activity.getResources().getDimension(R.dimen.ads_medium_rectangle_width), image.getLayoutParams().width);
    await(() -> image.getDrawable() != null);
    await(() -> count("Status=Impression") == 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertEquals(0, count("Status=Requested"));
  }

  @Test
  public void whenThePublisherAdFailsTheNewestFittingLocalAdShowsAndOpensItsLink() throws Exception {
    // Only old and new are active, current and 320x50, and new started later, so newest-first
    // picks it. wrongsize, inactive and ended all start after new, so each would win without its
    // own filter; future fails on its start.
    serveAds(ad(true, -3 * DAY, DAY, 320, 50, "old"),
        ad(true, -DAY, DAY, 320, 50, "new"),
        ad(true, -DAY / 2, DAY, 300, 250, "wrongsize"),
        ad(false, -DAY / 4, DAY, 320, 50, "inactive"),
        ad(true, DAY, 2 * DAY, 320, 50, "future"),
        ad(true, -DAY / 8, -DAY / 16, 320, 50, "ended"));
    SalemAdsView view = view(null, "BANNER", true);
    shadowOf(Looper.getMainLooper()).idle();
    // With no unit id the publisher ad fails as an invalid request, and the local list takes over.
    assertEquals(1, count("Ad Error Reason=Invalid request Screen=home Size=2001 Status=Failed"));

    ImageView image = image(view);
    await(() -> image.getDrawable() != null && count("Status=Impression") > 0);
    assertEquals(View.VISIBLE, image.getVisibility());
    assertEquals(View.GONE, view.getChildAt(0).getVisibility());

    image.performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // The click opened the chosen ad's clickUrl as an ACTION_VIEW intent.
    assertEquals("https://example.com/new", opened.getDataString());
  }

  @Test
  public void withNoFittingOrReadableListTheBundledImageShows() throws Exception {
    // A locale with no country reads the US list.
    Locale.setDefault(new Locale("en"));
    // Only a 300x250 ad is served to a banner, so none fits; the bundled image shows and has no
    // click action.
    serveAds(ad(true, -DAY, DAY, 300, 250, "wrongsize"));
    SalemAdsView noFit = view(null, "BANNER", true);
    await(() -> image(noFit).getDrawable() != null);
    assertFalse(image(noFit).hasOnClickListeners());

    // A startDate in another form fails the parse, and the view falls back to the bundled image
    // without logging Failed.
    Files.write(folder.resolve("ads/US/android.json"), "{\"ads\":[{\"startDate\":\"15/12/2026\"}]}".getBytes(StandardCharsets.UTF_8));
    SalemAdsView unreadable = view(null, "BANNER", true);
    await(() -> image(unreadable).getDrawable() != null);
    assertEquals(View.VISIBLE, image(unreadable).getVisibility());
    assertFalse(image(unreadable).hasOnClickListeners());
    assertEquals(0, count("Local Ad Banner Screen=home Status=Failed"));

    // No list at all.
    Files.delete(folder.resolve("ads/US/android.json"));
    SalemAdsView missing = view(null, "BANNER", true);
    await(() -> image(missing).getDrawable() != null);
    assertEquals(View.VISIBLE, image(missing).getVisibility());
    // Only the missing file logs Failed, typed 320x50 for the banner.
    assertEquals(1, count("Local Ad Banner Screen=home Status=Failed Type=320x50"));
  }

  @Test
  public void isValidAdNeedsAnActiveAdWithinItsDates() {
    SalemAdsView view = view("/6499/example/banner", "BANNER", false);
    LocalAd ad = new LocalAd();
    ad.isActive = true;
    ad.startDate = new Date(System.currentTimeMillis() - DAY);
    ad.endDate = new Date(System.currentTimeMillis() + DAY);
    assertTrue(view.isValidAd(ad));
    ad.isActive = false;
    assertFalse(view.isValidAd(ad));
    ad.isActive = true;
    ad.endDate = new Date(System.currentTimeMillis() - 1000);
    assertFalse(view.isValidAd(ad));
    ad.startDate = new Date(System.currentTimeMillis() + 1000);
    ad.endDate = new Date(System.currentTimeMillis() + DAY);
    assertFalse(view.isValidAd(ad));
    // Dates are read only for an active ad.
    ad.isActive = false;
    ad.startDate = null;
    // Returning false with a null start shows that the flag is checked before any date.
    assertFalse(view.isValidAd(ad));
  }
}
