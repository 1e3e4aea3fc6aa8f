/* Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served here): called members only; initialization reports an error, no ad loads. */
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    public enum StatusCode { NO_ERROR, NO_FILL, INTERNAL_ERROR, NETWORK_UNREACHABLE }

    private final StatusCode statusCode;
    private String message;

    public InMobiAdRequestStatus(StatusCode statusCode) { this.statusCode = statusCode; }

    public StatusCode getStatusCode() { return statusCode; }
    public String getMessage() { return message; }
    public InMobiAdRequestStatus setCustomMessage(String message) { this.message = message; return this; }
}
