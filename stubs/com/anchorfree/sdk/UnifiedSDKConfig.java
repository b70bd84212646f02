// Stand-in for the VPN SDK's config: on which executor callbacks run.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public enum CallbackMode { UI, SERVICE, BACKGROUND }

    public final CallbackMode callbackMode;

    UnifiedSDKConfig(CallbackMode callbackMode) {
        this.callbackMode = callbackMode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private CallbackMode callbackMode = CallbackMode.UI;

        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(callbackMode);
        }
    }
}
