// Stand-in for Audience Network's AdError: the reason a load failed.
package com.facebook.ads;

/**
 * Only a message is kept here; Audience Network's AdError also carries a code from getErrorCode.
 */
public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
