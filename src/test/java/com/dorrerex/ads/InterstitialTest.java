/*
 * Checks Interstitial and AdsActivity under Robolectric by advancing the main looper's clock. The
 * rules under test are a 15-second gap between shows, a delay in days before interstitials start,
 * an hour gap between displays after that, and a stored launch count. Robolectric gives each test
 * a fresh application, so each test starts with nothing stored.
 */
package com.dorrerex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

  private static final String LAST_SHOW = "ads_module_Interstitial_last_show";

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * The first test needs this, since it compares the stored display time with
   * System.currentTimeMillis to within a minute.
   */
  @Before
  public void setClock() {
    // Robolectric's clock starts at the epoch; a device's shows the date.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
  }

  /**
   * Omits the extra when adUnitId is null, then runs queued main-looper work so the activity has
   * shown or finished before returning.
   */
  private AdsActivity start(String adUnitId) {
    Intent intent = new Intent(context, AdsActivity.class);
    if (adUnitId != null) {
      intent.putExtra(AdsActivity.AD_UNIT_EXTRA, adUnitId);
    }
    AdsActivity activity = Robolectric.buildActivity(AdsActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void advance(Duration duration) {
    shadowOf(Looper.getMainLooper()).idleFor(duration);
  }

  @Test
  public void adsActivityShowsOneInterstitialAndFinishesWhenItCloses() {
    // With no unit id the activity finishes without showing, and the display time still reads the
    // unsaved 0.
    assertTrue(start(null).isFinishing());
    assertEquals(Long.valueOf(0), Interstitial.getDisplayTime(context));

    AdsActivity shown = start("/6499/example/interstitial");
    assertTrue(shown.isFinishing());
    Long displayTime = Interstitial.getDisplayTime(context);
    assertTrue(Math.abs(System.currentTimeMillis() - displayTime) < 60_000);

    // Within 15 seconds the next one finishes at once, without showing an ad.
    advance(Duration.ofSeconds(10));
    assertTrue(start("/6499/example/interstitial").isFinishing());
    assertEquals(displayTime, Interstitial.getDisplayTime(context));
  }

  @Test
  public void canShowKeepsAFifteenSecondGap() {
    Interstitial interstitial = new Interstitial(context, "unit");
    assertTrue(interstitial.canShow());
    assertFalse(interstitial.canShow());
    advance(Duration.ofSeconds(14));
    // A new instance is blocked at 14 seconds too, so the gap lives in preferences, not in the
    // object.
    assertFalse(new Interstitial(context, "unit").canShow());
    advance(Duration.ofSeconds(1));
    // At exactly 15 seconds the gap is met, so the boundary counts as allowed.
    assertTrue(interstitial.canShow());

    // A stored time later than now blocks.
    long now = Preferences.getLong(context, LAST_SHOW);
    // The value is built from the stored one, so the offset is in whatever unit canShow stores.
    Preferences.saveLong(context, LAST_SHOW, now + 3600);
    advance(Duration.ofMinutes(30));
    assertFalse(interstitial.canShow());
  }

  @Test
  public void interstitialsAreEnabledAfterTheDelayAndThenEveryFewHours() {
    Interstitial interstitial = new Interstitial(context, "unit");
    // The first call stores the reference time.
    assertFalse(interstitial.isInterstitialEnable(10));
    advance(Duration.ofDays(10).minusHours(1));
    assertFalse(interstitial.isInterstitialEnable(10));
    assertFalse(interstitial.isAvalilableToDisplay(12));
    advance(Duration.ofHours(1));
    // At 10 days the delay is met, and a new instance reads the same stored reference.
    assertTrue(new Interstitial(context, "unit").isInterstitialEnable(10));

    assertTrue(interstitial.isAvalilableToDisplay(12));
    // The passing check starts a 12-hour gap, so the next check fails at once.
    assertFalse(interstitial.isAvalilableToDisplay(12));
    advance(Duration.ofHours(12).minusMinutes(1));
    assertFalse(interstitial.isAvalilableToDisplay());
    advance(Duration.ofMinutes(1));
    assertTrue(interstitial.isAvalilableToDisplay());
  }

  @Test
  public void activityCountIsKeptAcrossInstancesUntilReset() {
    // The count is stored, so calls return 1 and then 2; after a reset the next call returns 1
    // again.
    assertEquals(1, Interstitial.activityCount(context));
    assertEquals(2, Interstitial.activityCount(context));
    Interstitial.resetActivityCount(context);
    assertEquals(1, Interstitial.activityCount(context));
  }
}
