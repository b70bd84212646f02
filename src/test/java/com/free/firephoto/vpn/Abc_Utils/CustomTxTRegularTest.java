/*
 * Inflates a layout under the app theme and checks that the custom TextView tv_no loads its
 * typeface from the app's asset font. Legacy graphics mode makes typefaces
 * ShadowLegacyTypeface-backed. Their font description records the family name that is read below.
 */
package com.free.firephoto.vpn.Abc_Utils;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.free.firephoto.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CustomTxTRegularTest {

    @Test
    public void inflatedTextUsesAssetFont() {
        // Without the theme wrapper, themed attributes in the layout would not resolve during
        // inflation.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewGroup root = (ViewGroup) LayoutInflater.from(themed).inflate(R.layout.abc_activity_end, null);

        Typeface typeface = ((Abc_CustomTxTRegular) root.findViewById(R.id.tv_no)).getTypeface();
        assertNotNull(typeface);
        assertNotSame(Typeface.DEFAULT, typeface);
        // Any styled TextView gets some non-default typeface; only the asset font carries this name.
        ShadowLegacyTypeface shadow = Shadow.extract(typeface);
        // The family name must end with the asset file name, which tells the asset font apart from
        // a system one.
        assertTrue(shadow.getFontDescription().getFamilyName().endsWith("Montserrat-Regular.ttf"));
    }
}
