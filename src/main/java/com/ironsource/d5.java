package com.ironsource;

/** Where a saved file comes from. */
public final class d5 {

    private final String url;

    public d5(String url) {
        this.url = url;
    }

    /**
     * The URL as given; llTest passes null here.
     */
    public String value() {
        return url;
    }
}
