// Stand-in for the VPN SDK's client info: the partner backend URL and carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String baseUrl;
    public final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String baseUrl;
        private String carrierId;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder carrierId(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
