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
    /** Menu item model: the item id and its drawable resource. */
    public static class Model {
        private final int id;
        public int icon;

        public Model(int id, int iconRes) {
            this.id = id;
            this.icon = iconRes;
        }

        public int getId() {
            return id;
        }
    }

    private final Map<Integer, ImageView> itemViews = new LinkedHashMap<>();
    private Function1<Model, Unit> clickListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Adds the item as an ImageView at the end of the row. */
    public void add(final Model item) {
        ImageView view = new ImageView(getContext());
        view.setId(View.generateViewId());
        view.setImageResource(item.icon);
        view.setOnClickListener(v -> {
            show(item.getId(), true);
            if (clickListener != null) {
                clickListener.invoke(item);
            }
        });
        itemViews.put(item.getId(), view);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Marks the item with this id as selected without calling the listener. */
    public void show(int id, boolean animate) {
        // The animate flag is ignored here, whereas the Meow library animates the change when it
        // is true.
        for (Map.Entry<Integer, ImageView> entry : itemViews.entrySet()) {
            entry.getValue().setSelected(entry.getKey() == id);
        }
    }

    public void setOnClickMenuListener(Function1<Model, Unit> listener) {
        this.clickListener = listener;
    }
}
