// Stand-in for the partner VPN backend (a server): logs users in, lists countries and hands out
// servers from the list in the app's assets/servers.csv ("country,address" per line).
package vpnsdk.backend;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import vpnsdk.core.exceptions.VpnException;

public class PartnerBackend {
    public final String baseUrl;
    public final String carrierId;
    private final Context context;
    private final SharedPreferences issuedTokens;
    private Map<String, List<String>> servers;

    public PartnerBackend(Context context, String baseUrl, String carrierId) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
        this.issuedTokens = context.getSharedPreferences("partner_backend.tokens", Context.MODE_PRIVATE);
    }

    /** Only anonymous login is offered; returns a new access token. */
    public String login(String authType) throws VpnException {
        if (!"anonymous".equals(authType)) {
            throw new VpnException("Unsupported auth method: " + authType);
        }
        String token = UUID.randomUUID().toString();
        issuedTokens.edit().putBoolean(token, true).commit();
        return token;
    }

    public List<String> countries(String token) throws VpnException, IOException {
        checkToken(token);
        return new ArrayList<>(servers().keySet());
    }

    /** The first server of the country, or of the first country when country is "". */
    public String credentials(String token, String country) throws VpnException, IOException {
        checkToken(token);
        List<String> addresses = country == null || country.isEmpty()
                ? servers().values().iterator().next()
                : servers().get(country.toLowerCase(Locale.ROOT));
        if (addresses == null) {
            throw new VpnException("No server for country " + country);
        }
        return addresses.get(0);
    }

    private void checkToken(String token) throws VpnException {
        if (token == null || !issuedTokens.getBoolean(token, false)) {
            throw new VpnException("Not logged in");
        }
    }

    private synchronized Map<String, List<String>> servers() throws IOException {
        if (servers == null) {
            Map<String, List<String>> read = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("servers.csv")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split(",");
                    if (parts.length == 2) {
                        read.computeIfAbsent(parts[0].trim(), key -> new ArrayList<>()).add(parts[1].trim());
                    }
                }
            }
            servers = read;
        }
        return servers;
    }
}
