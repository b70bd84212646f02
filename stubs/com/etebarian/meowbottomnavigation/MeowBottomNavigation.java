// Stand-in for the Meow bottom navigation library: a horizontal row of icon items, one selected.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {
    /** Menu item model: b is the item id, icon the drawable resource. */
    public static class a {
        public int b;
        public int icon;

        public a(int id, int iconRes) {
            this.b = id;
            this.icon = iconRes;
        }
    }

    private final Map<Integer, ImageView> itemViews = new LinkedHashMap<>();
    private Function1<a, Unit> clickListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Adds the item as an ImageView at the end of the row. */
    public void b(final a item) {
        ImageView view = new ImageView(getContext());
        view.setId(View.generateViewId());
        view.setImageResource(item.icon);
        view.setOnClickListener(v -> {
            d(item.b, true);
            if (clickListener != null) {
                clickListener.invoke(item);
            }
        });
        itemViews.put(item.b, view);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Marks the item with this id as selected without calling the listener. */
    public void d(int id, boolean animate) {
        for (Map.Entry<Integer, ImageView> entry : itemViews.entrySet()) {
            entry.getValue().setSelected(entry.getKey() == id);
        }
    }

    public void setOnClickMenuListener(Function1<a, Unit> listener) {
        this.clickListener = listener;
    }
}
