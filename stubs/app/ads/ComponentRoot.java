// Stand-in for Google Mobile Ads' internal root component (the bundled code names it app.ads.ComponentRoot): makes the
// builders of the remote loader component.
package app.ads;

public final class ComponentRoot {
    public util.ComponentBuilder newBuilder() {
        return new util.ComponentBuilder();
    }
}
