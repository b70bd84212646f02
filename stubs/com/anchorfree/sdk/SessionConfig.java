// Stand-in for the VPN SDK's session config: where to connect, over which transports, why, and
// which domains bypass the tunnel. Built with b_2.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import b.c.i.b8.a.d_2;

public class SessionConfig {
    private String reason;
    public final String country;
    public final List<String> transports;
    public final String transport;
    public final List<d_2> rules;

    SessionConfig(b_2 builder) {
        this.reason = builder.d;
        this.country = builder.a;
        this.transports = new ArrayList<>(builder.o);
        this.transport = builder.i;
        this.rules = new ArrayList<>(builder.b_4);
    }

    public String getReason() {
        return reason;
    }

    public void updateReason(String reason) {
        this.reason = reason;
    }

    public static class b_2 {
        public String a = "";
        public String d;
        public String i;
        public final List<String> o = new ArrayList<>();
        public final List<d_2> b_4 = new ArrayList<>();

        /** Sets the country to connect to; "" lets the backend choose. */
        public b_2 b(String country) {
            this.a = country;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
