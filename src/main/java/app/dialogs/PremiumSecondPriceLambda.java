/*
 * Callback that writes a received price into the premium dialog's second price label, wrapped as
 * "PKR. <price>/-". For example, "1200" is shown as "PKR. 1200/-". A non-String argument fails the
 * cast.
 */
package app.dialogs;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog.PremiumFullScreenDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PremiumSecondPriceLambda extends Lambda implements Function1 {
    public final PremiumFullScreenDialog dialog;

    @Override
    public Object invoke(Object obj) {
        String price = (String) obj;
        this.dialog.getBinding().tvSecondPrice.setText("PKR. " + price + "/-");
        return Unit.INSTANCE;
    }

    public PremiumSecondPriceLambda(PremiumFullScreenDialog premiumFullScreenDialog) {
        super(1);
        this.dialog = premiumFullScreenDialog;
    }
}
