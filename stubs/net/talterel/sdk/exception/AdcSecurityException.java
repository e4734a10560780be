// Stand-in for the offer-list SDK's refusal to start in an app that is not set up for it.
package net.talterel.sdk.exception;

public class AdcSecurityException extends Exception {
    public AdcSecurityException(String message) {
        super(message);
    }
}
