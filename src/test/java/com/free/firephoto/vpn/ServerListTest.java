/*
 * Covers the server list screen: its free and VIP tabs, the rows that open the main screen with a
 * country extra, the VIP subscription gate, and the native ad rows. Before each test, providers
 * are installed, VPN permission is granted, an anonymous login is made on the shared VpnSdk
 * backend, and the screen is built and pumped so its lists load. tab() reaches a tab's
 * RecyclerView through the ViewPager's FragmentTabAdapter and lays it out so rows can be clicked.
 * clickRow taps a row and returns the next started intent. The paid switch is static and is reset
 * after each test.
 */
package com.free.firephoto.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapters.FragmentTabAdapter;
import app.ui.adapters.RegionAdapter;
import app.ui.adapters.VipRegionAdapter;
import app.ui.vip.VipDialogs;
import app.vpn.VpnSdk;
import billing.SubscriptionStore;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_Servers;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vpnsdk.api.data.AuthMethod;
import vpnsdk.api.data.Country;
import vpnsdk.api.data.User;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.exceptions.VpnException;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    private Abc_Servers servers;

    @Before
    public void logInAndOpenServers() throws Exception {
        AppLauncher.installProviders();
        ShadowVpnService.setPrepareResult(null);
        VpnSdk.getInstance().getBackend().login(new AuthMethod("anonymous"), new VpnCallback<User>() {
            @Override
            public void onSuccess(User result) {
            }

            @Override
            public void onFailure(VpnException e) {
                // A failed login fails the test at once instead of leaving empty lists behind.
                fail(String.valueOf(e));
            }
        });
        AppLauncher.pump(500);
        servers = Robolectric.buildActivity(Abc_Servers.class).setup().get();
        AppLauncher.pump(2000);
    }

    @After
    public void resetBilling() {
        SubscriptionStore.setPaidForTest(false);
    }

    private RecyclerView tab(int position) {
        ViewPager pager = servers.findViewById(R.id.view_pager);
        RecyclerView list = ((FragmentTabAdapter) pager.getAdapter()).fragments.get(position)
                .requireView().findViewById(R.id.rcv_regions);
        // Nothing lays out a list without a window, so measure and layout are called by hand to
        // give the clicked rows their view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private Intent clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null when the click started nothing.
        return shadowOf(servers).getNextStartedActivity();
    }

    @Test
    public void freeTabListsCountriesAndOpensMainWithChosenCountry() {
        TabLayout tabs = servers.findViewById(R.id.tab_layout);
        // The selected tab's title ("Free") must not be drawn in the bar's own colour.
        assertNotEquals(servers.getColor(R.color.primary), tabs.getTabTextColors().getColorForState(new int[] {android.R.attr.state_selected}, 0));
        RecyclerView list = tab(0);
        List<String> codes = new ArrayList<>();
        for (Country region : ((RegionAdapter) list.getAdapter()).regions) {
            // Null entries are ad slots and are recorded as null codes.
            codes.add(region == null ? null : region.code);
        }
        assertEquals(Arrays.asList("us", null, "de", "gb", "jp", "nl", "sg"), codes);
        // Position 2 in the list above is "de". It must reach the main screen as extra "c",
        // together with "type" and "admob_banner".
        Intent intent = clickRow(list, 2);
        assertEquals(Abc_MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("de", intent.getStringExtra("c"));
        assertTrue(intent.hasExtra("type") && intent.hasExtra("admob_banner"));
    }

    @Test
    public void crownOnMainScreenOpensServers() {
        Abc_MainActivity main = Robolectric.buildActivity(Abc_MainActivity.class).setup().get();
        main.findViewById(R.id.ic_crown).performClick();
        assertEquals(Abc_Servers.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipRowNeedsPaidSubscription() {
        RecyclerView list = tab(1);
        assertTrue(list.getAdapter() instanceof VipRegionAdapter);
        // On the VIP tab, row 3 starts nothing while unpaid. Instead it records "gb" as the chosen
        // country and shows the subscribe dialog.
        assertNull(clickRow(list, 3));
        assertEquals("gb", VipDialogs.selectedCountryCode);
        assertTrue(VipDialogs.subscribeDialog.isShowing());

        // Without an active subscription, the button shows a toast and opens nothing. Once paid,
        // the same button opens the main screen for "gb" and closes the dialog.
        VipDialogs.subscribeView.findViewById(R.id.but_subs).performClick();
        assertNull(shadowOf(servers).getNextStartedActivity());
        assertEquals("VIP subscription is not active", ShadowToast.getTextOfLatestToast());

        SubscriptionStore.setPaidForTest(true);
        VipDialogs.subscribeView.findViewById(R.id.but_subs).performClick();
        Intent intent = shadowOf(servers).getNextStartedActivity();
        assertEquals(Abc_MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gb", intent.getStringExtra("c"));
        assertFalse(VipDialogs.subscribeDialog.isShowing());
    }

    @Test
    public void adSlotFirstInListLoadsItsAd() throws Exception {
        // With no countries, the ad slot is the first row, created before any bind.
        servers.getSharedPreferences("Random Chat", Context.MODE_PRIVATE).edit().putString("apl_NativeKey", "native-1").commit();
        // Each adapter gets a single null region, which is its ad slot. Each is attached to its
        // own RecyclerView and laid out by hand. After a pump, the slot's placeholder must hold a
        // MaxNativeAdView.
        RegionAdapter free = new RegionAdapter(servers, servers);
        free.regions.add(null);
        VipRegionAdapter vip = new VipRegionAdapter(servers, servers);
        vip.regions.add(null);
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[] {free, vip}) {
            RecyclerView list = new RecyclerView(servers);
            list.setLayoutManager(new LinearLayoutManager(servers));
            list.setAdapter(adapter);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            AppLauncher.pump(100);
            FrameLayout slot = list.getChildAt(0).findViewById(R.id.fl_adplaceholder);
            assertTrue(slot.getChildAt(0) instanceof MaxNativeAdView);
        }
    }
}
