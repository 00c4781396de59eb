// Stand-in for Mobile Ads' full-screen content callback (not served here): clicked (e), dismissed
// (f), failed to show (g), impression (h), shown (k); each does nothing unless overridden.
package androidx.fragment.app;

import d2.a_2;

public abstract class u_2 {
    public void e() {
    }

    public void f() {
    }

    public void g(a_2 adError) {
    }

    public void h() {
    }

    public void k() {
    }
}
