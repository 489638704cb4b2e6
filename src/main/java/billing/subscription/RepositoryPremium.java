package billing.subscription;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb.BillingDbInstance;

import functional2.VoidCallback;
import g2.s_2;
import he.b0_2;
import he.d0_2;
import he.h1_2;
import he.m0_2;
import app.ads.ck;
import app.ads.n_2;
import app.ads.zf;
import java.util.List;
import java.util.Set;
import qd.i_2;
import billing.h_2;
import billing.j_2;
import billing.p_2;

public final class RepositoryPremium implements p_2, h_2 {
    public final Application application;
    public final pd.c_2 premiumData;
    public long reconnectDelay;
    public BillingDbInstance billingDbInstance;

    public RepositoryPremium(Application application) {
        this.application = application;
        // Delay in milliseconds before reconnecting; c() doubles it after each disconnect.
        this.reconnectDelay = 1000;
        // Opens the shared database on first use and reads the stored premium data
        final class PremiumDataLoader extends ae.h_2 implements VoidCallback {
            PremiumDataLoader() {
                super(0);
            }

            @Override
            public Object get() {
                // Caches the database in this field so later loads skip the shared lock.
                if (RepositoryPremium.this.billingDbInstance == null) {
                    BillingDbInstance.Companion companion = BillingDbInstance.Companion;
                    Application application2 = RepositoryPremium.this.application;
                    BillingDbInstance billingDbInstance = BillingDbInstance.INSTANCE;
                    if (billingDbInstance == null) {
                        // Double-checked: INSTANCE is read again under the lock so two threads
                        // cannot both build the database.
                        synchronized (companion) {
                            billingDbInstance = BillingDbInstance.INSTANCE;
                            if (billingDbInstance == null) {
                                s_2.a_2 builder = zf.h(application2, BillingDbInstance.class, "ImagetoPdfPremium.db");
                                builder.c();
                                billingDbInstance = (BillingDbInstance) builder.b();
                                BillingDbInstance.INSTANCE = billingDbInstance;
                            }
                        }
                    }
                    RepositoryPremium.this.billingDbInstance = billingDbInstance;
                }
                BillingDbInstance billingDbInstance2 = RepositoryPremium.this.billingDbInstance;
                // If the field is still unset, zf.k is called and the method never returns
                // normally.
                if (billingDbInstance2 == null) {
                    zf.k("billingDbInstance");
                    throw null;
                }
                return billingDbInstance2.premiumDao().getPremiumData();
            }
        }
        // The database opens only when the loader runs, not during construction.
        this.premiumData = ck.d(new PremiumDataLoader());
    }

    @Override
    public final void a(j_2 billingResult, List<Purchase> list) {
        // Code 0 processes purchases; 7 is logged at debug level; any other code except -1 is
        // logged through c.
        int i2 = billingResult.a;
        if (i2 == -1) {
            vf.a_2.b.a("connectToPlayBillingService", new Object[0]);
            zf.k("storeBillingClient");
            throw null;
        } else if (i2 == 0) {
            // A null purchase list on success is ignored.
            if (list != null) {
                Set set = i_2.L(list);
                n_2.g(b0_2.a(sd.f_2.a_2.a_3.d((h1_2) d0_2.h(null, 1, null), m0_2.b)), null, 0, new PurchaseProcessingCoroutine(set, this, null), 3, null);
            }
        } else if (i2 != 7) {
            String str = billingResult.b;
            vf.a_2.b.c(str, new Object[0]);
        } else {
            String str2 = billingResult.b;
            vf.a_2.b.a(str2, new Object[0]);
        }
    }

    @Override
    public final void b(j_2 billingResult) {
        int i2 = billingResult.a;
        // Success, code 3 and every other code are all only logged here.
        if (i2 == 0) {
            vf.a_2.b.a("onBillingSetupFinished successfully", new Object[0]);
        } else if (i2 != 3) {
            String str = billingResult.b;
            vf.a_2.b.a(str, new Object[0]);
        } else {
            String str2 = billingResult.b;
            vf.a_2.b.a(str2, new Object[0]);
        }
    }

    @Override
    public final void c() {
        vf.a_2.b.a("onBillingServiceDisconnected", new Object[0]);
        // Retry later, doubling the delay after each disconnect
        new Handler(Looper.getMainLooper()).postDelayed(new t0.a_2(this, 3), this.reconnectDelay);
        // Doubled after posting, so successive retries wait 1000, 2000, then 4000 ms.
        this.reconnectDelay = 2 * this.reconnectDelay;
    }
}
