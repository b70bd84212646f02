// Stand-in for the VPN SDK's config and its callback modes (on which executor callbacks run).
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public enum CallbackMode { UI, SERVICE, BACKGROUND }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public UnifiedSDKConfig build() {
            return new UnifiedSDKConfig();
        }
    }
}
