// Stand-in for a Google Mobile Ads SDK internal component builder (the bundled code names it util.ComponentBuilder):
// builds the component that provides the remote ad loader; the loader it provides has no ad to give.
package util;

import android.content.Context;

import app.ads.NoFillAdLoader;

import java.util.function.Supplier;

public final class ComponentBuilder {
    public Context context;
    public String url;

    public Component build() {
        return new Component(NoFillAdLoader::new);
    }

    public static final class Component {
        public final Supplier<Object> loaderProvider;

        Component(Supplier<Object> loaderProvider) {
            this.loaderProvider = loaderProvider;
        }
    }
}
