package app.ads;

import android.os.Handler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The Runnable does different work by mode: 0 builds a JS engine, 1 reports a video exception, 2
 * pushes active view state, and any other value destroys a WebView.
 */
public final class WebViewTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    /**
     * Mode 3 takes the default branch and destroys the container's WebView.
     */
    public WebViewTask(WebViewContainer container) {
        this.mode = 3;
        this.target = container.webView;
        this.arg = container;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    JsEngineFactory factory = (JsEngineFactory) target;
                    EngineCallback callback = (EngineCallback) arg;
                    Objects.requireNonNull(factory);
                    long startTime = runtime.Services.current.clock.currentTimeMillis();
                    ArrayList arrayList = new ArrayList<>();
                    JsEngine engine;
                    try {
                        engine = new JsEngine(factory.context, factory.versionInfo, null);
                    } catch (Throwable th) {
                        AdLog.error("Error creating webview.", th);
                        RuntimeSettings settings = runtime.Services.current.settings;
                        CrashReporter.forContext(settings.appContext, settings.versionInfo).report(th, "SdkJavascriptFactory.loadJavascriptEngine");
                        // If the engine can't be built, the callback fails at once and no handlers
                        // or timeout are set up.
                        callback.onFailure();
                        return;
                    }
                    EngineReadyHandler readyHandler = new EngineReadyHandler(factory, arrayList, startTime, callback, engine);
                    WebViewClientBase webViewClient = engine.webView.getClient();
                    LoadListenerAdapter listenerAdapter = new LoadListenerAdapter(readyHandler, 2);
                    ((AdWebViewClient) webViewClient).loadListener = listenerAdapter;
                    JsLoadedHandler loadedHandler = new JsLoadedHandler(factory, startTime, callback, engine);
                    engine.webView.registerHandler("/jsLoaded", new MessageHandler(engine, loadedHandler));
                    // The holder gives the reload handler a reference to itself, so it can be set
                    // only after the handler is built.
                    sync.Holder holder = new sync.Holder(1);
                    ReloadHandler reloadHandler = new ReloadHandler(factory, engine, holder);
                    holder.set(reloadHandler);
                    engine.webView.registerHandler("/requestReload", new MessageHandler(engine, reloadHandler));
                    // The script is loaded one of three ways: a .js value goes into a script tag
                    // on a blank page, a value starting with "<html>" is loaded as markup, and
                    // anything else is treated as a URL.
                    if (factory.script.endsWith(".js")) {
                        String str = factory.script;
                        JsEngine.runOnUi(new web.LoadTask(engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                                new Object[] {str}), 2));
                    } else {
                        if (factory.script.startsWith("<html>")) {
                            String str2 = factory.script;
                            JsEngine.runOnUi(new util.HtmlTask(engine, str2, 1));
                        } else {
                            String str3 = factory.script;
                            JsEngine.runOnUi(new UrlTask(engine, str3, 0));
                        }
                    }
                    Handler handler = util.AdUtils.mainHandler;
                    // The timeout task is posted on the main handler, with the delay in
                    // milliseconds read from the engineLoadTimeout flag.
                    LoadTimeoutTask timeoutTask = new LoadTimeoutTask(factory, callback, engine, arrayList, startTime);
                    Flag flag = Flags.engineLoadTimeout;

                    long intValue = ((Integer) client.ClientSettings.shared.flags.get(flag)).intValue();
                    handler.postDelayed(timeoutTask, intValue);
                    return;
                }
            case 1:
                {
                    VideoPlayerAdapter adapter = (VideoPlayerAdapter) target;
                    String str = (String) arg;
                    VideoEventListener eventListener = adapter.eventListener;
                    if (eventListener != null) {
                        ((VideoEventDispatcher) eventListener).dispatch("exception", "what", "ExoPlayerAdapter exception", "extra", str);
                    }
                    return;
                }
            case 2:
                AdWebView webView = (AdWebView) target;
                JSONObject jSONObject = (JSONObject) arg;
                webView.invokeJs("AFMA_updateActiveView", jSONObject);
                return;
            default:
                ((WebView) target).destroy();
                return;
        }
    }

    public WebViewTask(Object target, Object arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }
}
