/*
 * Function0 wrapper that InterstitialAdManager.showAd stores in its static onDismissed. Invoking
 * it runs the wrapped callback if it is non-null and returns Unit.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialDismissAction extends Lambda implements Function0 {

  @Override
  public Object invoke() {
     Function0<Unit> callback = this.callback;
     if (callback != null) {
        callback.invoke();
     }

     return Unit.INSTANCE;
  }

  public InterstitialDismissAction(Function0<Unit> callback) {
     super(0);
     this.callback = callback;
  }

  public final Function0<Unit> callback;
}
