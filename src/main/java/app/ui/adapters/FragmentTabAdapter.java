package app.ui.adapters;

import androidx.fragment.app.Fragment;

import e.m.a.i_2;
import e.m.a.q;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends q {

    /**
     * titles.get(i) labels fragments.get(i), so add to both lists together.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(i_2 fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        // The count comes from fragments, so a missing title throws IndexOutOfBoundsException
        // here.
        return titles.get(position);
    }


    @Override
    public Fragment j(int position) {
        return fragments.get(position);
    }


}
