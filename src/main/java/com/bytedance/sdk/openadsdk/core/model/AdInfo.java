/*
 * Mutable holder of one ad's settings with no validation: each field starts at null, 0 or false,
 * and each setter overwrites it. The click path reads the landing URL to open a page and the
 * package name to build the store fallback.
 */
package com.bytedance.sdk.openadsdk.core.model;

/** An ad as the app fills it. */
public class AdInfo {

    /**
     * When null or empty, AdClickDispatcher.dispatch returns false without opening anything.
     */
    private String landingUrl;
    /**
     * ClickHandlerTest expects 1 to stop canHandleClick for a button view unless its last argument
     * is true.
     */
    private int buttonClickRule;
    /**
     * ClickHandlerTest expects 1 to make canHandleClick refuse an ordinary view.
     */
    private int areaClickRule;
    private ClickConfig clickConfig;
    private CreativeInfo creativeInfo;
    private boolean trackingDisabled;
    private boolean dynamicCreative;
    /**
     * When null or empty, ClickFallbackHandler.handle opens nothing.
     */
    private String packageName;

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public int getButtonClickRule() {
        return buttonClickRule;
    }

    public void setButtonClickRule(int buttonClickRule) {
        this.buttonClickRule = buttonClickRule;
    }

    public int getAreaClickRule() {
        return areaClickRule;
    }

    public void setAreaClickRule(int areaClickRule) {
        this.areaClickRule = areaClickRule;
    }

    public ClickConfig getClickConfig() {
        return clickConfig;
    }

    public void setClickConfig(ClickConfig clickConfig) {
        this.clickConfig = clickConfig;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public void setCreativeInfo(CreativeInfo creativeInfo) {
        this.creativeInfo = creativeInfo;
    }

    public boolean isTrackingDisabled() {
        return trackingDisabled;
    }

    public void setTrackingDisabled(boolean trackingDisabled) {
        this.trackingDisabled = trackingDisabled;
    }

    public boolean isDynamicCreative() {
        return dynamicCreative;
    }

    public void setDynamicCreative(boolean dynamicCreative) {
        this.dynamicCreative = dynamicCreative;
    }

    /** The advertised app's package name. */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
