package com.zenrolio.foundation.advertising.provider.content;

/**
 * What a show listener learns about an ad: the name of the unit that served it. EmptyInfo stands
 * for "no ad".
 */
public class AdInfo {
    public static final AdInfo EmptyInfo = new AdInfo("");

    private final String name;

    public AdInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
