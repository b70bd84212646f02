/*
 * Fills a ViewPager with two RegionListFragment pages, built with false and then true, and ties a
 * TabLayout to it so each page gets a tab.
 */
package com.free.firephoto.vpn.Abc_Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.RegionListFragment;
import app.ui.adapters.FragmentTabAdapter;
import app.ui.vip.VipDialogs;

import com.free.firephoto.vpn.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The server list: Free and VIP tabs of the backend's countries.
 */
public class Abc_Servers extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_activity_servers);
        VipDialogs.setup(this);

        // Each fragment is added next to its title, so the two lists keep the same length and
        // matching order.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.fragments.add(RegionListFragment.newInstance(false));
        adapter.titles.add("Free");
        adapter.fragments.add(RegionListFragment.newInstance(true));
        adapter.titles.add("VIP");

        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tab_layout);
        // Builds one tab per pager page and keeps the selected tab and the visible page in step.
        tabs.setupWithViewPager(pager);
    }
}
