/* Stand-in for the Vungle (Liftoff) SDK (com.vungle:vungle-ads, not served here): called members only; no ad loads. */
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
    public String getErrorMessage() { return getMessage(); }
}
