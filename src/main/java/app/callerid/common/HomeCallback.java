package app.callerid.common;

import valvovex.callerid.NewHomeActivity;

import d.d.b.b.a.b_2;

/**
 * Forwards callback a() to NewHomeActivity; d() and e() are intentionally empty.
 */
public class HomeCallback extends b_2 {
    public final NewHomeActivity activity;
    public HomeCallback(NewHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        // Uses the static helper with the stored activity, which is fixed at construction.
        NewHomeActivity.handleCallback(activity);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
