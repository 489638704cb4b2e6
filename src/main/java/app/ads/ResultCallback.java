/*
 * Routes the outcome of one ad load back to its owning service. Success passes the loaded ad, with
 * the stored name and value, to handleLoaded. Failure sends the described error with that same
 * value to reportFailure.
 */
package app.ads;

public final class ResultCallback extends format.LoadedAd.LoadCallback {

    public final AdLoaderService owner;
    public final String name;
    public final String value;

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a LoadedAd; any other type throws ClassCastException.
        format.LoadedAd ad = (format.LoadedAd) obj;
        owner.handleLoaded(name, ad, value);
    }

    @Override
    public final void onFailure(base.LoadError error) {
        owner.reportFailure(AdLoaderService.describeError(error), value);
    }

    public ResultCallback(AdLoaderService service, String name, String value) {
        owner = service;
        this.name = name;
        this.value = value;
    }
}
