// Stand-in for a Google Mobile Ads SDK internal target interface (the bundled code names it h6.y0_2), whose d() the
// bundled helpers.XChaChaKeys calls.
package h6;

public interface y0_2 {
    void d();
}
