/*
 * Two l0.e_2 values made once, at class load, by p_2.B from z_2.t and z_2.u.
 */
package app.ui.legal;

import c0.z_2;

import g2.p_2;

// Cached composable lambda instances.
public abstract class LegalTextStyles {
    public static final l0.e_2 titleStyle = p_2.B(z_2.t, false, 448993056);
    public static final l0.e_2 bodyStyle = p_2.B(z_2.u, false, 441544905);
}
