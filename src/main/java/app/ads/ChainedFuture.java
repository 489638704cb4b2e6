package app.ads;

public final class ChainedFuture implements AsyncTransform {
    public final b9.a_2 future;
    @Override
    public final b9.a_2 apply(Object obj) {
        // Each apply chains a step on the same source future, with the input passed along, on the
        // default executor.
        return FutureUtils.transformAsync(future, new ChainStep(this, obj, 0), AdExecutors.defaultExecutor);
    }

    /**
     * engineSource and resultParser are accepted here but not stored.
     */
    public ChainedFuture(b9.a_2 source, EngineSource engineSource, ResultParser resultParser) {
        this.future = source;
    }
}
