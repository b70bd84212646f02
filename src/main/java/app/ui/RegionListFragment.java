/*
 * Builds one server-list tab as a RecyclerView. Its adapter is regular or VIP, chosen by the
 * fragment's argument, and the adapter's regions list is shared with this code. The backend's
 * country query fills that list later, on VpnSdk.callbackExecutor (the UI thread), and then tells
 * the adapter to redraw.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.RegionAdapter;
import app.ui.adapters.VipRegionAdapter;
import app.vpn.VpnSdk;

import vpnsdk.api.data.Country;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.exceptions.VpnException;

import com.free.firephoto.vpn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the server list: the backend's countries with one ad slot (a null entry) after the
 * first row.
 */
public class RegionListFragment extends Fragment {
    private static final String ARG_VIP = "vip";

    /**
     * The flag travels in the arguments, so a fragment that the framework recreates still knows
     * which kind it is.
     */
    public static RegionListFragment newInstance(boolean vip) {
        RegionListFragment fragment = new RegionListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_VIP, vip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.abc_fragment_regions, container, false);
        RecyclerView list = view.findViewById(R.id.rcv_regions);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireArguments throws when the fragment was made without newInstance.
        boolean vip = requireArguments().getBoolean(ARG_VIP);
        ArrayList<Country> regions;
        if (vip) {
            VipRegionAdapter adapter = new VipRegionAdapter(requireActivity(), requireContext());
            // This is the adapter's own list, so rows added below appear once the adapter is
            // notified.
            regions = adapter.regions;
            list.setAdapter(adapter);
        } else {
            RegionAdapter adapter = new RegionAdapter(requireActivity(), requireContext());
            regions = adapter.regions;
            list.setAdapter(adapter);
        }
        VpnSdk.getInstance().getBackend().countries(new VpnCallback<List<Country>>() {
            @Override
            public void onSuccess(List<Country> countries) {
                regions.addAll(countries);
                // Math.min keeps the index valid: [US, DE] becomes [US, null, DE], and an empty
                // reply becomes [null].
                regions.add(Math.min(1, regions.size()), null);
                list.getAdapter().notifyDataSetChanged();
            }

            // On failure the list stays empty, without even the ad slot.
            @Override
            public void onFailure(VpnException error) {
            }
        });
        return view;
    }
}
