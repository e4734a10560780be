// Stand-in for the offer-list SDK's settings: the app only creates one.
package net.talterel.sdk.config;

public class AdcConfig {
}
