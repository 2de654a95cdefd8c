/*
 * A static initializer builds one font family from a single font entry of weight c0_2.p and keeps
 * it in fontFamilies. It then creates local v_2 styles that differ by A0 size, weight and letter
 * spacing, and passes each, with r_2.a, to c0.c0_2.a. Only fontFamilies outlives the initializer.
 */
package app.ui.legal;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m1.v_2;

import r1.a0_2;
import r1.b0_2;
import r1.c0_2;
import r1.i0_2;
import r1.p_2;
import r1.r_2;
import r1.u_2;

public abstract class TypographyDefaults {
    public static final u_2 fontFamilies;

    static {
        p_2[] fontArr = new p_2[1];
        c0_2 weight = c0_2.p;
        Intrinsics.checkNotNullParameter(weight, "weight");
        a0_2[] fontVariationArr = new a0_2[0];
        fontArr[0] = new i0_2(weight, 0, new b0_2(fontVariationArr), 0);
        // Arrays.asList gives a fixed-size list backed by fontArr, holding exactly one font.
        List fonts = Arrays.asList(fontArr);
        Intrinsics.checkNotNullExpressionValue(fonts, "asList(this)");
        fontFamilies = new u_2(fonts);
        r1.m_2 style = r_2.a;
        v_2 baseStyle = new v_2(z6.d_2.A0(16), weight, style, 4194265);
        // weight2 (c0_2.e) is used only by the two largest styles, displayLarge and displayMedium;
        // c0_2.q goes to titleLarge, labelLarge and labelSmall, and the rest use weight.
        c0_2 weight2 = c0_2.e;

        // Text styles by size (sp) and letter spacing.
        v_2 displayLarge = new v_2(0L, z6.d_2.A0(96), weight2, null, null, z6.d_2.z0(-1.5), null, null, 0L, 262009);
        v_2 displayMedium = new v_2(0L, z6.d_2.A0(60), weight2, null, null, z6.d_2.z0(-0.5), null, null, 0L, 262009);
        v_2 displaySmall = new v_2(0L, z6.d_2.A0(48), weight, null, null, z6.d_2.A0(0), null, null, 0L, 262009);
        v_2 headlineLarge = new v_2(0L, z6.d_2.A0(34), weight, null, null, z6.d_2.z0(0.25), null, null, 0L, 262009);
        v_2 headlineMedium = new v_2(0L, z6.d_2.A0(24), weight, null, null, z6.d_2.A0(0), null, null, 0L, 262009);
        v_2 titleLarge = new v_2(0L, z6.d_2.A0(20), c0_2.q, null, null, z6.d_2.z0(0.15), null, null, 0L, 262009);
        v_2 titleMedium = new v_2(0L, z6.d_2.A0(16), weight, null, null, z6.d_2.z0(0.15), null, null, 0L, 262009);
        v_2 labelLarge = new v_2(0L, z6.d_2.A0(14), c0_2.q, null, null, z6.d_2.z0(0.1), null, null, 0L, 262009);
        v_2 bodyMedium = new v_2(0L, z6.d_2.A0(14), weight, null, null, z6.d_2.z0(0.25), null, null, 0L, 262009);
        // labelSmall matches labelLarge in A0(14) size and c0_2.q weight; only its letter spacing
        // differs, 1.25 against 0.1.
        v_2 labelSmall = new v_2(0L, z6.d_2.A0(14), c0_2.q, null, null, z6.d_2.z0(1.25), null, null, 0L, 262009);
        v_2 bodySmall = new v_2(0L, z6.d_2.A0(12), weight, null, null, z6.d_2.z0(0.4), null, null, 0L, 262009);
        v_2 caption = new v_2(0L, z6.d_2.A0(10), weight, null, null, z6.d_2.z0(1.5), null, null, 0L, 262009);

        // Apply the default font family to every style.
        c0.c0_2.a(displayLarge, style);
        c0.c0_2.a(displayMedium, style);
        c0.c0_2.a(displaySmall, style);
        c0.c0_2.a(headlineLarge, style);
        c0.c0_2.a(headlineMedium, style);
        c0.c0_2.a(titleLarge, style);
        c0.c0_2.a(titleMedium, style);
        c0.c0_2.a(labelLarge, style);
        // baseStyle, built from weight and style with A0(16), goes through the same call, placed
        // between labelLarge and bodyMedium.
        c0.c0_2.a(baseStyle, style);
        c0.c0_2.a(bodyMedium, style);
        c0.c0_2.a(labelSmall, style);
        c0.c0_2.a(bodySmall, style);
        c0.c0_2.a(caption, style);
    }
}
