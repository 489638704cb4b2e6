package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/**
 * One class carries two unrelated transforms chosen by mode, and the meaning of owner, input and
 * payload changes with it: mode 0 runs a script call, and every other value builds and loads a web
 * view ad.
 */
public final class AdLoadFunction implements AsyncTransform {

    public final int mode;
    public final Object owner;
    public final Object input;
    public final Object payload;

    public AdLoadFunction(Object owner, Object input, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
        this.payload = payload;
    }

    @Override
    public final b9.a_2 apply(Object obj) throws AdLoadException {
        switch (mode) {
            case 0:
                {
                    ScriptAdapter adapter = (ScriptAdapter) owner;
                    String str = (String) input;
                    JSONObject jSONObject = (JSONObject) payload;
                    // In mode 0 the value being transformed must be an AdWebView, or the cast
                    // throws before any callback is registered.
                    JsInvoker invoker = (AdWebView) obj;
                    CallbackRegistry callbacks = adapter.callbacks;
                    Objects.requireNonNull(callbacks);
                    SettableResultFuture resultFuture = new SettableResultFuture();
                    util.AdUtils utils = runtime.Services.current.utils;
                    // A fresh random id per call keeps concurrent script calls from resolving each
                    // other's futures.
                    String callbackId = UUID.randomUUID().toString();
                    // The script answers through the callback registered under this id.
                    callbacks.register(callbackId, new FutureCallbackHandler(resultFuture));
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("id", callbackId);
                        jSONObject2.put("args", jSONObject);
                        // The call goes out only after registration, so a reply that comes back at
                        // once still finds its handler.
                        invoker.invokeJs(str, jSONObject2);
                    } catch (Exception e) {
                        // A failure while building or sending the message fails the returned
                        // future instead of throwing, so callers see every error the same way.
                        resultFuture.fail(e);
                    }
                    return resultFuture;
                }
            default:
                {
                    ViewRenderer renderer = (ViewRenderer) owner;
                    LoadTransaction transaction = (LoadTransaction) input;
                    AdConfig config = (AdConfig) payload;
                    client.SizeSpec sizeSpec = androidx.navigation.t_2.c(renderer.context, config.sizeSpecs);
                    AdWebView webView = renderer.webViewFactory.create(sizeSpec, config, (ResponseDetails) transaction.request.details);
                    ((WebViewWrapper) webView).innerView.setFlag(config.webViewFlag);

                    FrameLayout layout;
                    // The wrapper layout needs both the shared client flag and the per-config
                    // switch; if either is off, the plain AdViewFrame is used.
                    if (((Boolean) client.ClientSettings.shared.flags.get(Flags.wrapperLayout)).booleanValue() && config.useWrapperLayout) {
                        layout = LayoutWrappers.wrap(renderer.context, (View) webView, config);
                    } else {
                        layout = new AdViewFrame(
                                renderer.context,
                                (View) webView,
                                (util.ViewHelper) renderer.helperFactory.forConfig(
                                        config));
                    }
                    ComponentFactory componentFactory = renderer.componentFactory;
                    load.LoadParams params = new load.LoadParams(transaction, config, null);
                    WebViewHolder holder = new WebViewHolder(webView);
                    SizeInfo sizeInfo =
                            androidx.navigation.t_2.g(sizeSpec);

                    AdComponent component =
                            componentFactory.build(params,
                                    new ViewModule(
                                            layout, webView, holder, sizeInfo));
                    // The tracker is attached before the content starts loading, so it sees the
                    // view from the first event.
                    component.tracker().attach(webView, false, null);

                    ListenerSet listeners = component.loadListeners();

                    RenderListener renderListener = new RenderListener(webView);
                    FutureExecutor executor = AdExecutors.defaultExecutor;
                    // The render listener is subscribed before the load starts, so no load event
                    // is missed.
                    listeners.subscribe(renderListener, executor);

                    component.tracker();

                    ContentSource source = config.contentSource;
                    b9.a_2 loadFuture = BannerWebViewLoader.load(webView, source.body, source.origin);

                    // Both listeners go on the inner future and run on the renderer's executor, so
                    // they fire whether the load succeeds or fails.
                    if (config.notifyOnLoad) {
                        ((SettableResultFuture) loadFuture).innerFuture.addListener(new client.ViewTask(webView, 10), renderer.executor);
                    }

                    ((SettableResultFuture) loadFuture).innerFuture.addListener(new RenderTask(renderer, webView, 1), renderer.executor);

                    // The caller gets the built component only after the web view load future
                    // completes.
                    return FutureUtils.transform(loadFuture, new ComponentResult(component, 1), executor);
                }
        }
    }
}
