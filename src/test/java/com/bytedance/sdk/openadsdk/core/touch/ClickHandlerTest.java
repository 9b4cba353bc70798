/*
 * Drives ClickHandler with real touch events under Robolectric. Each test attaches a handler to a
 * view that is the content of an activity, then taps it. It reads the result from the activity's
 * next started intent and from the last message logged under EventReporter.TAG. The tests cover
 * the paths a click can take: opening the landing page, being taken by an interceptor, recording
 * video play time, falling back to the store page, and the rules that decide whether a view's
 * click is handled.
 */
package com.bytedance.sdk.openadsdk.core.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.DynamicViewTags;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.ClickConfig;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;
import com.bytedance.sdk.openadsdk.core.model.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.video.VideoTracker;
import com.bytedance.sdk.openadsdk.event.EventReporter;
import com.bytedance.sdk.openadsdk.event.EventTagFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    private Activity activity;
    private View view;
    private AdInfo ad;

    /**
     * Runs before each test, so each test gets a fresh activity, view and ad.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // SdkContext stores this activity's application context in a static field, which stays in
        // place until the next setUp replaces it.
        SdkContext.setContext(activity);
        view = new View(activity);
        activity.setContentView(view);
        ad = new AdInfo();
        ad.setLandingUrl("https://example.com/landing");
    }

    /**
     * Registers one handler as both the touch and the click listener, so the touches it records
     * belong to the click it then receives.
     */
    private ClickHandler attach(ClickHandler handler) {
        view.setOnTouchListener(handler);
        view.setOnClickListener(handler);
        return handler;
    }

    private void touch(int action, float x) {
        // Sends one event at x with y fixed at 10 and down time 0; the event time is the current
        // uptime, so a sleep between calls spreads a gesture out in time.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10, 0));
    }

    private void tap() {
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_UP, 10);
        // The View posts its click to the main looper on ACTION_UP, so idle() must run that click
        // before any assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastReport() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(EventReporter.TAG);
        // Null means nothing was logged under the reporter's tag, which the tests read as no
        // report.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void tapOpensLandingPageAndReportsHandledClick() {
        // A one-element array, because the lambda may change a captured array's contents but may
        // not reassign a local.
        int[] clicked = new int[1];
        ClickHandler handler = attach(new ClickHandler(activity, ad, "native_ad", 0));
        handler.setAdClickListener(() -> clicked[0]++);

        tap();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/landing", started.getDataString());
        assertEquals(1, clicked[0]);
        // A tap that stayed in place is expected to be reported as handled, with valid as 1.
        assertTrue(lastReport(), lastReport().contains("handled=true valid=1"));
    }

    @Test
    public void interceptorTakesTheClickAndMovePastSlopMakesItInvalidForThatGestureOnly() throws InterruptedException {
        List<ClickInfo> intercepted = new ArrayList<>();
        attach(new ClickHandler(activity, ad, "native_ad", 0)).setInterceptor((v, type, info) -> intercepted.add(info));

        tap();
        touch(MotionEvent.ACTION_DOWN, 10);
        // Moving three touch slops away from x=10 leaves the slop, so only this gesture is
        // invalid; the next down starts a fresh one.
        touch(MotionEvent.ACTION_MOVE, 10 + 3 * TouchTracker.touchSlop);
        touch(MotionEvent.ACTION_UP, 10 + 3 * TouchTracker.touchSlop);
        shadowOf(Looper.getMainLooper()).idle();
        touch(MotionEvent.ACTION_DOWN, 10);
        // A 250 ms pause followed by a 1-pixel move is still expected to be valid, so elapsed time
        // alone does not invalidate a gesture.
        Thread.sleep(250);
        touch(MotionEvent.ACTION_MOVE, 11);
        touch(MotionEvent.ACTION_UP, 11);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, intercepted.size());
        assertTrue(intercepted.get(0).valid);
        assertFalse(intercepted.get(1).valid);
        assertTrue(intercepted.get(2).valid);
        // The record stored under ACTION_MOVE, whose value is 2, carries that same action, so
        // records are keyed by action code.
        assertEquals(2, intercepted.get(2).actionRecords.get(MotionEvent.ACTION_MOVE).action);
        // Once an interceptor is set, no landing page opens and nothing is reported.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(lastReport());
    }

    @Test
    public void nativeEffectRecordsPlayDurationAndOpensNothing() {
        VideoTracker tracker = new VideoTracker();
        ad.setCreativeInfo(new CreativeInfo(tracker));
        ClickHandler handler = attach(new ClickHandler(activity, ad, "native_ad", 0));
        // clickInfo is set directly because the builder has no setter for nativeEffect.
        handler.clickInfo = new ClickInfo.Builder().build();
        handler.clickInfo.nativeEffect = true;
        // The controller returns 4200, which the test expects in both the ad's VideoTracker and
        // the report.
        handler.setMediaController(() -> 4200L);

        tap();

        assertEquals(4200L, tracker.getPlayDuration());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(lastReport().contains("duration=4200"));
    }

    @Test
    public void failedDispatchFallsBackForEnabledTagAndIsSilentInMode2() {
        // Without a landing URL the dispatch fails, so a click on an enabled tag is expected to go
        // to the store page built from the package name.
        ad.setLandingUrl(null);
        ad.setPackageName("com.example.game");
        // EventTagFilter's set is static and is never cleared, so this tag stays enabled for later
        // tests in the same process.
        EventTagFilter.enable("fallback_ad");
        attach(new ClickHandler(activity, ad, "fallback_ad", 0));

        tap();

        assertEquals("market://details?id=com.example.game", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(lastReport().contains("handled=false"));

        // Clearing the log makes the next lastReport reflect only the second tap.
        ShadowLog.clear();
        // Click mode 2 is expected to open nothing and report nothing, even with the fallback
        // enabled.
        ad.setClickConfig(new ClickConfig(2));
        tap();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(lastReport());
    }

    @Test
    public void canHandleClickFollowsTagThenButtonThenAreaRule() {
        // A click-type tag of "click" is refused and "slide" is accepted, before any id or rule is
        // looked at.
        view.setTag(DynamicViewTags.CLICK_TYPE_KEY, "click");
        assertFalse(ClickHandler.canHandleClick(view, ad, false));
        view.setTag(DynamicViewTags.CLICK_TYPE_KEY, "slide");
        assertTrue(ClickHandler.canHandleClick(view, ad, false));

        View button = new View(activity);
        button.setId(activity.getResources().getIdentifier("btn_native_creative", "id", activity.getPackageName()));
        // Guards against id 0, which would mean the resource name failed to resolve and the button
        // case would test an ordinary view.
        assertNotEquals(0, button.getId());
        ad.setButtonClickRule(1);
        assertFalse(ClickHandler.canHandleClick(button, ad, false));
        // Under button rule 1, only a true third argument lets the button's click through.
        assertTrue(ClickHandler.canHandleClick(button, ad, true));

        View area = new View(activity);
        // A view without the button id falls under the area rule, which accepts while that rule is
        // 0.
        assertTrue(ClickHandler.canHandleClick(area, ad, false));
        ad.setAreaClickRule(1);
        assertFalse(ClickHandler.canHandleClick(area, ad, false));
    }
}
