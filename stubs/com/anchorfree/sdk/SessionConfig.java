// Stand-in for the VPN SDK's session config: where to connect, over which transports, why, and
// which domains bypass the tunnel. Built with Builder.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import vpnsdk.core.data.TrafficRule;

public class SessionConfig {
    private String reason;
    public final String country;
    public final List<String> transports;
    public final String transport;
    public final List<TrafficRule> rules;

    SessionConfig(Builder builder) {
        this.reason = builder.reason;
        this.country = builder.country;
        this.transports = new ArrayList<>(builder.transports);
        this.transport = builder.transport;
        this.rules = new ArrayList<>(builder.rules);
    }

    public String getReason() {
        return reason;
    }

    public void updateReason(String reason) {
        this.reason = reason;
    }

    public static class Builder {
        public String country = "";
        public String reason;
        public String transport;
        public final List<String> transports = new ArrayList<>();
        public final List<TrafficRule> rules = new ArrayList<>();

        /** Sets the country to connect to; "" lets the backend choose. */
        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
