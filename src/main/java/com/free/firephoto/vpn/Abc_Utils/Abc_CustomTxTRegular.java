/*
 * Text view that loads Montserrat-Regular.ttf from assets and sets it as its typeface on
 * construction, skipping this while shown in the layout editor's edit mode.
 */
package com.free.firephoto.vpn.Abc_Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Abc_CustomTxTRegular extends AppCompatTextView
{

    public Abc_CustomTxTRegular(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {

            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Montserrat-Regular.ttf");
            setTypeface(typeface);
        }
    }
}
