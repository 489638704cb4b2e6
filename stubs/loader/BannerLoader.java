// Stand-in for a Google Mobile Ads SDK internal banner loader (the bundled code names it loader.BannerLoader): no ad
// service is bundled, so every load ends in a no-fill failure.
package loader;

import async.ResultFuture;

public final class BannerLoader {
    public final Object config;

    public BannerLoader(Object config) {
        this.config = config;
    }

    public Load load(Object config, Object request, String format, Object listener, Object extras) {
        return new Load(ResultFuture.noFill(format));
    }

    public static final class Load {
        private final ResultFuture future;

        Load(ResultFuture future) {
            this.future = future;
        }

        public ResultFuture future() {
            return future;
        }
    }
}
