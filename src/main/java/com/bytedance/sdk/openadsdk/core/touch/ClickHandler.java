/*
 * Turns a finished touch on an ad view into a click. The raw touch either goes to an installed
 * interceptor or is packed with its timings and action records into a ClickData, which is then
 * reported alone or dispatched and reported. Setters called before handleClick supply the context,
 * listeners, tracker, media controller, target view, extra parameters and clickInfo that this path
 * reads. canHandleClick decides whether an invalid touch on a given view may still count, using
 * view tags, a fixed set of interactive view ids and the ad's button and area click rules. Views
 * and the activity are held through weak references, so the handler does not keep them alive.
 */
package com.bytedance.sdk.openadsdk.core.touch;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.DynamicViewTags;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.event.EventReporter;
import com.bytedance.sdk.openadsdk.event.EventTagFilter;
import com.bytedance.sdk.openadsdk.core.AdClickDispatcher;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkSettings;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.AdInfoUtils;
import com.bytedance.sdk.openadsdk.core.model.ClickData;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;
import com.bytedance.sdk.openadsdk.utils.AdTagUtils;
import com.bytedance.sdk.openadsdk.utils.DisplayUtils;
import com.bytedance.sdk.openadsdk.utils.ViewIds;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import media.PlaybackController;

public class ClickHandler extends BaseTouchHandler {

    protected final AdInfo adData;
    protected PAGNativeAd nativeAd;
    protected final int templateType;
    protected final String adTag;
    protected Context context;
    protected Map<String, Object> extraParams;
    protected ClickData adModel;
    protected ClickListener clickListener;
    protected boolean interceptClicks = false;
    /**
     * Shared by all instances; Integer.MIN_VALUE means the resource id has not been looked up yet.
     */
    private static int nativeButtonId = Integer.MIN_VALUE;
    protected com.bytedance.sdk.openadsdk.core.intercept.TouchInterceptor interceptor;
    protected int clickType = 0;
    private String clickTag;
    public ClickInfo clickInfo;

    protected PlaybackController mediaController;
    protected WeakReference<View> targetViewRef;
    private WeakReference<Activity> activityRef;

    /**
     * Returns the content view of the activity given to setActivity, or null when none was set or
     * it has been collected.
     */
    public View getRootView() {
        View view = null;
        if (activityRef != null && activityRef.get() != null) {
            view = activityRef.get().findViewById(android.R.id.content);
        }
        return view;
    }

    public void setHitTolerance(int hitTolerance) {
        this.hitTolerance = hitTolerance;
    }

    protected com.bytedance.sdk.openadsdk.action.core.impl.ClickEventTracker touchTracker;
    protected com.bytedance.sdk.openadsdk.core.listener.AdInteractionListener adClickListener;

    public interface ClickListener {
        void onClick(View view, int i);
    }

    /**
     * When true, handleClick bypasses the interceptor and always takes the report-only branch
     * without dispatching.
     */
    private boolean skipNativeCheck = false;

    /**
     * Hook that runs after the ClickData is built; returning true stops handleClick before
     * anything is reported. The base version never stops it.
     */
    public boolean interceptEvent(ClickData adModel, Map<String, Object> extraObject) {
        return false;
    }

    public void setInterceptClicks(boolean interceptClicks) {
        this.interceptClicks = interceptClicks;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Views matching these ids are judged by the ad's button click rule in canHandleClick rather
     * than its area rule.
     */
    public static boolean isInteractiveView(View view) {
        return 520093705 == view.getId() || 520093707 == view.getId() || 520093703 == view.getId()
                || getNativeButtonId(view.getContext()) == view.getId() || ViewIds.CLICK_BUTTON == view.getId() || ViewIds.CLICK_AREA == view.getId();
    }

    public void setTouchTracker(com.bytedance.sdk.openadsdk.action.core.impl.ClickEventTracker touchTracker) {
        this.touchTracker = touchTracker;
    }

    public String getClickTag() {
        return clickTag;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setInterceptor(com.bytedance.sdk.openadsdk.core.intercept.TouchInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void handleClick(View view, float x, float y, float rawX, float rawY, SparseArray<ActionRecord> actionRecords, boolean isValid) {
        // Falls back to the SDK-wide context when the constructor was given none.
        if (this.context == null) {
            this.context = SdkContext.getContext();
        }
        // With an interceptor installed, the touch goes only to it and nothing else in this method
        // runs.
        boolean intercepted = !skipNativeCheck && dispatchToInterceptor(view, 1, x, y, rawX, rawY, actionRecords, isValid);
        if (intercepted) {
            return;
        }

        // The context can still be null if the SDK has none; display metrics cannot be read
        // without it.
        if (this.context == null) {
            return;
        }

        int clickSource = -1;

        JSONObject clickOption = null;
        JSONObject alternativeOption = null;

        boolean useNativeEffectClick = false;
        // Without clickInfo the source stays -1, both option objects stay null and the
        // native-effect branch is not taken.
        if (this.clickInfo != null) {
            clickSource = this.clickInfo.clickSource;
            clickOption = this.clickInfo.clickOption;
            alternativeOption = this.clickInfo.alternativeOption;
            useNativeEffectClick = this.clickInfo.nativeEffect;
        }

        // Stored in the field, so adModel always reflects the most recent click.
        adModel = buildClickInfo(x, y, rawX, rawY, actionRecords, this.downTime, this.upTime, targetViewRef == null ? null : targetViewRef.get(), getClickTag(),
                DisplayUtils.getDensity(this.context), DisplayUtils.getDensityDpi(this.context), DisplayUtils.getScaledDensity(this.context),
                clickSource, clickOption, alternativeOption);

        if (this.interceptEvent(adModel, this.extraParams)) {
            return;
        }

        // The playback duration is added before either branch reports, so both reports carry it;
        // the map is created if none was set.
        if (this.mediaController != null) {
            if (this.extraParams == null) {
                this.extraParams = new HashMap<>();
            }

            this.extraParams.put("duration", this.mediaController.getDuration());
        }

        // Report-only path: the click is reported as handled without dispatching, with 1 for a
        // valid touch and 2 for an invalid one. The video tracker then gets the current duration,
        // or 0 without a controller, unless tracking is disabled.
        if (skipNativeCheck || useNativeEffectClick) {
            EventReporter.report("click", adData, adModel, this.adTag, true,
                    this.extraParams, isValid ? 1 : 2);

            com.bytedance.sdk.openadsdk.core.model.CreativeInfo creative = adData.getCreativeInfo();
            if (creative != null && !adData.isTrackingDisabled()) {
                com.bytedance.sdk.openadsdk.core.video.VideoTracker videoTracker = creative.getVideoTracker();
                if (videoTracker != null) {
                    videoTracker.setPlayDuration(this.mediaController != null ? this.mediaController.getDuration() : 0);
                }
            }
            return;
        }

        // The listener fires before the validity check, so it is told of clicks that
        // canHandleClick later rejects.
        if (clickListener != null) {
            clickListener.onClick(view, -1);
        }

        if (canHandleClick(view, isValid)) {
            final boolean isDynamicCreative = AdInfoUtils.isDynamicCreative(adData);
            // Dynamic creatives keep the tag passed to the constructor; other ads derive it from
            // templateType.
            final String adTag = isDynamicCreative ? this.adTag : AdTagUtils.getTag(templateType);

            if (view != null) {
                // A Boolean true under this tag key raises the dispatcher's click flag. A missing
                // or non-Boolean tag makes the cast throw, and the exception is ignored.
                try {
                    if ((boolean) view.getTag(520093762)) {
                        AdClickDispatcher.setClickFlag(true);
                    }
                } catch (Exception e) {
                }
            }
            // The activity hosting the view is preferred as the dispatch context, with the stored
            // context as fallback.
            Activity activity = null;
            if (view != null) {
                activity = ActivityUtils.getActivity(view);
            }
            boolean handled = AdClickDispatcher.dispatch(activity == null ? this.context : activity, adData, this.templateType, this.nativeAd, this.adClickListener, adTag, this.touchTracker, isDynamicCreative, 0);
            // Cleared right after dispatch so the flag applies to this click only.
            AdClickDispatcher.setClickFlag(false);

            // The click goes unreported only when dispatch failed on an ad whose click config mode
            // is 2. Example: handled false with mode 2 reports nothing, while handled false with
            // mode 1 reports a click with handled false.
            if (handled || adData == null || (adData.getClickConfig() == null || adData.getClickConfig().getMode() != 2)) {
                // The fallback handler runs only for an ad that was not dispatched, has an empty
                // landing URL and whose tag passes the event filter.
                if (adData != null && !handled && TextUtils.isEmpty(adData.getLandingUrl()) && EventTagFilter.isEnabled(this.adTag)) {
                    com.bytedance.sdk.openadsdk.action.core.impl.ClickFallbackHandler.create(this.context, this.adTag).handle(adData);
                }

                EventReporter.report("click", adData, adModel, this.adTag, handled,
                        this.extraParams, isValid ? 1 : 2);
            }
        }
    }

    public boolean canHandleClick(View view, boolean isValid) {
        return canHandleClick(view, adData, isValid);
    }

    /**
     * A null view or ad always allows the click. A view without a click-type tag is blocked only
     * by a rule of 1 combined with an invalid touch: the button rule for interactive views, the
     * area rule for others. Example: area rule 1 and an invalid touch on a plain view give false.
     * A "click" tag follows isValid, and any other tag allows the click.
     */
    public static boolean canHandleClick(View view, AdInfo adData, boolean isValid) {
        if (view == null || adData == null) {
            return true;
        }

        boolean allowed = true;
        try {
            // String.valueOf turns a missing tag into the text "null", which is why the raw tag is
            // also checked for null.
            String clickTypeTag = String.valueOf(view.getTag(DynamicViewTags.CLICK_TYPE_KEY));
            if (view.getTag(DynamicViewTags.CLICK_TYPE_KEY) == null || TextUtils.isEmpty(clickTypeTag)) {
                if (isInteractiveView(view)) {
                    return adData.getButtonClickRule() != 1 || isValid;
                }

                if (adData.getAreaClickRule() == 1 && !isValid) {
                    return false;
                }
            } else if ("click".equals(clickTypeTag)) {
                allowed = isValid;
            } else {
                allowed = true;
            }

        } catch (Exception e) {
            if (isInteractiveView(view)) {
                return adData.getButtonClickRule() != 1 || isValid;
            }

            if (adData.getAreaClickRule() == 1 && !isValid) {
                return false;
            }
        }
        return allowed;
    }

    /**
     * Merges the caller's touch values with handler state (deviceType, hitTolerance, displayMode)
     * and a settings flag of 1 when SdkSettings is enabled, otherwise 2. touchView is null when no
     * target view was set or it has been collected.
     */
    protected ClickData buildClickInfo(float x, float y, float rawX, float rawY, SparseArray<ActionRecord> actionRecords, long downTime, long upTime, View touchView, String clickTag,
                                 float touchArea, int toolType, float toolAreaRate, int toolPressure,
                                 JSONObject clickOption, JSONObject alternativeOption) {
        return new ClickData.Builder()
                .setX(x)
                .setY(y)
                .setRawX(rawX)
                .setRawY(rawY)
                .setDownTime(downTime)
                .setUpTime(upTime)
                .setViewLocation(DisplayUtils.getLocation(touchView))
                .setViewSize(DisplayUtils.getSize(touchView))
                .setDeviceType(this.deviceType)
                .setHitTolerance(this.hitTolerance)
                .setDisplayMode(this.displayMode)
                .setActionRecords(actionRecords)
                .setSettingsFlag(SdkSettings.getInstance().isEnabled() ? 1 : 2)
                .setClickTag(clickTag)
                .setTouchArea(touchArea)
                .setToolType(toolType)
                .setToolAreaRate(toolAreaRate)
                .setToolPressure(toolPressure)
                .setClickOption(clickOption)
                .setAlternativeOption(alternativeOption)
                .build();
    }

    /**
     * Returning true tells handleClick that the touch was consumed. The down and up times come
     * from the handler's own fields rather than from parameters.
     */
    protected boolean dispatchToInterceptor(View view, int type, float x, float y, float rawX, float rawY, SparseArray<ActionRecord> actionRecords, boolean isValid) {
        if (interceptor != null) {
            ClickInfo interceptTouchInfo = new ClickInfo.Builder()
                    .setX(x)
                    .setY(y)
                    .setRawX(rawX)
                    .setRawY(rawY)
                    .setDownTime(downTime)
                    .setUpTime(upTime)
                    .setActionRecords(actionRecords)
                    .setValid(isValid)
                    .build();
            interceptor.onIntercept(view, type, interceptTouchInfo);
            return true;
        }

        return false;
    }

    public ClickHandler(Context context, AdInfo ad, String adTag, int templateType) {
        this.context = context;
        this.adData = ad;
        this.adTag = adTag;
        this.templateType = templateType;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Pass true to have every click reported directly, with no interceptor and no dispatch.
     */
    public ClickHandler(Context context, AdInfo ad, String adTag, int templateType, boolean skipNativeCheck) {
        this(context, ad, adTag, templateType);
        this.skipNativeCheck = skipNativeCheck;
    }

    public void setNativeAd(PAGNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setAdClickListener(com.bytedance.sdk.openadsdk.core.listener.AdInteractionListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setMediaController(PlaybackController mediaController) {
        this.mediaController = mediaController;
    }

    /**
     * A null view is ignored, so any earlier target view stays in place.
     */
    public void setTargetView(View view) {
        if (view == null) {
            return;
        }
        targetViewRef = new WeakReference<>(view);
    }

    /**
     * A null activity is ignored, so getRootView keeps using the earlier one.
     */
    public void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityRef = new WeakReference<>(activity);
    }

    /**
     * When a map is already held, the two maps swap entries so the new map ends up with the union
     * and replaces the old one. On duplicate keys the new map's values win, because they are
     * copied into the old map before it is copied back. The argument must then be non-null.
     */
    public void setExtraParams(Map<String, Object> extraParams) {
        if (this.extraParams != null) {
            this.extraParams.putAll(extraParams);
            extraParams.putAll(this.extraParams);
        }
        this.extraParams = extraParams;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Looked up by resource name once and cached statically for all later calls.
     */
    private static int getNativeButtonId(Context context) {
        if (nativeButtonId == Integer.MIN_VALUE) {
            nativeButtonId = ResourceUtils.getId(context, "btn_native_creative");
        }
        return nativeButtonId;
    }

    public void setClickTag(String clickTag) {
        this.clickTag = clickTag;
    }

}
