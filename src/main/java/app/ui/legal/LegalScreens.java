/*
 * Builds the Compose UI of a legal screen. Content reads the flags of a LegalState and shows a
 * loading indicator, a continue button and a policy link only when their flags are set. It then
 * always calls LoadingAnimation with a further flag, and passes the same LegalState as both
 * ContinueHandler and PolicyHandler. ContinueButton, TextButton, PolicyLink and LoadingAnimation
 * fold e, d or f results for unsettled parameters into the changed mask, and call T() instead of
 * building when that mask matches and y() is true. Every function ends by storing its arguments
 * and its original changed mask in scope.d when t() returns a scope.
 */
package app.ui.legal;

import a8.u_2;

import android.content.Context;

import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.i2_2;
import androidx.compose.ui.platform.o0_2;

import e0.c0_2;
import e0.g2_2;
import e0.j_2;
import e0.t1_2;

import g1.r_2;

import g2.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import loader.PolicyLoader;

import p0.l_2;

import policy.PolicyHandler;

import ppp.linko.huge.win.R;

import q4.n_2;

import screen.ContinueHandler;
import screen.LegalState;

import v6.m_2;

import x.j0_2;

public abstract class LegalScreens {
    /**
     * Used as the changed mask; 0 leaves every parameter slot clear, so LoadingAnimation checks
     * visible with f() itself.
     */
    public static final int DEFAULT_FLAGS = 0;
    public static final long primaryColor = androidx.compose.ui.graphics.a_2.b(4281745220L);
    public static final long secondaryColor = androidx.compose.ui.graphics.a_2.b(4281944658L);

    public static final void ContinueButton(ContinueHandler eventHandler, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        c0_2 composerImpl = (c0_2) composer;
        composerImpl.Y(696347645);
        // Bits 2 and 4 (mask 14) describe eventHandler; if the caller set neither, e() picks 4 or
        // 2. Example: changed 0 with e() false gives i = 2, and 2 & 11 == 2 allows the skip;
        // Content passes 8, so i = 8, 8 & 11 = 8, and the button is always built.
        int i = (changed & 14) == 0 ? (composerImpl.e(eventHandler) ? 4 : 2) | changed : changed;
        if ((i & 11) == 2 && composerImpl.y()) {
            composerImpl.T();
        } else {
            u_2.g(new ContinueClick(0, eventHandler), null, p_2.A(composerImpl, -1137655866, new ContinueLabel(8, eventHandler)), composerImpl, 384, 2);
        }
        t1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScreenScopeUpdate(changed, 4, eventHandler);
        }
    }

    public static final void Content(LegalState eventHandler, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(eventHandler, "<this>");
        c0_2 composerImpl = (c0_2) composer;
        composerImpl.Y(1770260867);
        // Each conditional child sits between its own X(key) and r(false), and both calls run
        // whether or not the flag is set.
        composerImpl.X(33515392);
        if (eventHandler.showLoading.getValue()) {
            z6.d_2.LoadingIndicator(composerImpl, DEFAULT_FLAGS);
        }
        composerImpl.r(false);
        composerImpl.X(33515445);
        if (eventHandler.showContinue.getValue()) {
            ContinueButton(eventHandler, composerImpl, 8);
        }
        composerImpl.r(false);
        composerImpl.X(33515511);
        if (eventHandler.showPolicy.getValue()) {
            // With changed 8, eventHandler is taken as given and only policyUrl is tested, so i
            // becomes 24 or 40. Neither value & 91 equals 18, so PolicyLink never takes the skip
            // path from here.
            PolicyLink(eventHandler, eventHandler.policyUrl.getValue(), composerImpl, 8);
        }
        composerImpl.r(false);
        // Always called; visibility is decided inside LoadingAnimation, which still records a
        // scope when hidden.
        LoadingAnimation(eventHandler.showLoadingAnimation.getValue(), composerImpl, DEFAULT_FLAGS);
        t1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScreenScopeUpdate(changed, 5, eventHandler);
        }
    }

    public static final void TextButton(l_2 modifier, String text, Function0<Unit> onClick, long color, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        c0_2 composerImpl = (c0_2) composer;
        composerImpl.Y(641043690);
        int i = (changed & 14) == 0 ? (composerImpl.e(modifier) ? 4 : 2) | changed : changed;
        // Each parameter owns two bits: modifier 2/4, text 16/32, onClick 128/256 and color
        // 1024/2048, with the higher bit set when e() or d() returns true.
        if ((changed & 112) == 0) {
            i |= composerImpl.e(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composerImpl.e(onClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i |= composerImpl.d(color) ? 2048 : 1024;
        }
        // 5851 covers those slots and 1170 = 2 + 16 + 128 + 1024, so skipping needs every
        // parameter to report its lower bit, for example changed 0 with all four checks false.
        if ((i & 5851) == 1170 && composerImpl.y()) {
            composerImpl.T();
        } else {
            // The shifts move each parameter's bits to the slot the callee expects: (i >> 9) & 14
            // turns color's 1024/2048 into 2/4, (i >> 6) & 14 turns onClick's 128/256 into 2/4,
            // and (i << 3) & 112 turns modifier's 2/4 into 16/32.
            u_2.c(onClick, modifier, false, null, null, null, c0.a_2.a(color, composerImpl, ((i >> 9) & 14) | 32768, 14), null, p_2.A(composerImpl, 1389638874, new TextContent(text, i)), composerImpl, ((i >> 6) & 14) | 805306368 | ((i << 3) & 112), 380);
        }
        t1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TextButtonScopeUpdate(modifier, text, onClick, color, changed);
        }
    }

    public static final void PolicyLink(PolicyHandler eventHandler, String policyUrl, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(policyUrl, "policyUrl");
        c0_2 composerImpl = (c0_2) composer;
        composerImpl.Y(435015434);
        int i = (changed & 14) == 0 ? (composerImpl.e(eventHandler) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            i |= composerImpl.e(policyUrl) ? 32 : 16;
        }
        if ((i & 91) == 18 && composerImpl.y()) {
            composerImpl.T();
        } else {
            Context context = (Context) composerImpl.k(o0_2.b);
            composerImpl.X(-492369756);
            // The loader is created from context only when B() returns the sentinel w8.b_2.r_3,
            // and is then stored with j0. Later passes read the same PolicyLoader back instead of
            // making a new one.
            Object nextSlot = composerImpl.B();
            if (nextSlot == w8.b_2.r_3) {
                nextSlot = new PolicyLoader(context, null);
                composerImpl.j0(nextSlot);
            }
            composerImpl.r(false);
            PolicyLoader policyLoader = (PolicyLoader) nextSlot;
            u_2.g(new PolicyClick(eventHandler, 0), null, p_2.A(composerImpl, -2051582175, new PolicyLinkContent(policyUrl, i, policyLoader, eventHandler)), composerImpl, 384, 2);
        }
        t1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PolicyLinkScopeUpdate(eventHandler, policyUrl, changed, 7);
        }
    }

    public static final void LoadingAnimation(boolean visible, j_2 composer, int changed) {
        c0_2 composerImpl = (c0_2) composer;
        composerImpl.Y(-390399588);
        int i = (changed & 14) == 0 ? (composerImpl.f(visible) ? 4 : 2) | changed : changed;
        if ((i & 11) == 2 && composerImpl.y()) {
            composerImpl.T();
        } else {
            // When hidden, it records the scope with last argument 0 and returns, skipping the
            // write at the end, which uses 1.
            if (!visible) {
                t1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new LoadingScopeUpdate(changed, visible, 0);
                }
                return;
            }
            q4.m_2 lottieResult = y5.a_2.P0(new n_2(R.raw.loading), composerImpl);
            q4.b_2 progress = y5.a_2.y(lottieResult.getValue(), composerImpl);
            l_2 modifier = j0_2.b();
            p0.f_2 alignment = w8.b_2.y;
            composerImpl.X(733328855);
            r_2 measurePolicy = x.n_2.c(alignment, false, composerImpl);
            composerImpl.X(-1323940314);
            y1.b_2 density = (y1.b_2) composerImpl.k(h1_2.e);
            y1.i_2 layoutDirection = (y1.i_2) composerImpl.k(h1_2.k);
            i2_2 viewConfiguration = (i2_2) composerImpl.k(h1_2.p);
            i1.h_2.g_2.getClass();
            d.g factory = i1.g.b;
            l0.e_2 composableLambda = z6.d_2.Q0(modifier);
            if (!(composerImpl.a instanceof e0.c_2)) {
                m_2.l0();
                throw null;
            }
            // Emit the box node and apply its measure policy, density, layout direction and view configuration.
            composerImpl.Z();
            if (composerImpl.L) {
                composerImpl.l(factory);
            } else {
                composerImpl.l0();
            }
            composerImpl.x = false;
            m_2.a1(composerImpl, measurePolicy, i1.g.e);
            m_2.a1(composerImpl, density, i1.g.d);
            m_2.a1(composerImpl, layoutDirection, i1.g.f);
            m_2.a1(composerImpl, viewConfiguration, i1.g.g);
            composerImpl.q();
            composableLambda.invoke(new g2_2(composerImpl), composerImpl, DEFAULT_FLAGS);
            composerImpl.X(2058660585);
            l_2 modifier2 = j0_2.b();
            // The fon drawable is emitted before the animation call below, so it comes first
            // inside the box.
            p_2.i(z6.d_2.d1(R.drawable.fon, composerImpl), null, modifier2, null, w8.b_2.u, 0.0f, null, composerImpl, 25016, 104);
            m4.a_2 composition = lottieResult.getValue();
            composerImpl.X(1157296644);
            boolean changedLottieProgress = composerImpl.e(progress);
            Object nextSlot = composerImpl.B();
            // The progress function is rebuilt when e(progress) is true or the slot is still the
            // sentinel, so it follows the current progress object.
            if (changedLottieProgress || nextSlot == w8.b_2.r_3) {
                nextSlot = new LoadingProgress(progress, 1);
                composerImpl.j0(nextSlot);
            }
            composerImpl.r(false);
            y5.a_2.d(composition, (Function0<Float>) nextSlot, null, false, false, false, 0, false, null, null, false, composerImpl, 8, 0, 4092);
            // These four closings mirror, in reverse, the opens X(2058660585), Z(), X(-1323940314)
            // and X(733328855); r(true) stands where Z() opened.
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(false);
            composerImpl.r(false);
        }
        t1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new LoadingScopeUpdate(changed, visible, 1);
        }
    }
}
