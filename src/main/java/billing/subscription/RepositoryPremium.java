/*
 * Listens to billing client callbacks for purchase updates and connection state, and exposes the
 * stored premium data from a local Room database. Purchase lists with code 0 become a set and are
 * handed to a coroutine on the IO dispatcher. Disconnects schedule a delayed retry on the main
 * thread with a growing delay. The premiumData value is built on first access: the loader gets or
 * builds the process-wide database, keeps it in billingDbInstance, then reads through the DAO.
 */
package billing.subscription;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb.BillingDbInstance;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.util.List;
import java.util.Set;
import timber.log.Timber;

public final class RepositoryPremium implements PurchasesUpdatedListener, BillingClientStateListener {
    public final Application application;
    /**
     * Computed once, on first access, by PremiumDataLoader; kotlin's lazy(initializer) runs in
     * synchronized mode, so concurrent first readers run the loader only once.
     */
    public final kotlin.Lazy premiumData;
    public long reconnectDelay;
    /**
     * Null until premiumData is first read; the loader sets it and reuses it afterwards.
     */
    public BillingDbInstance billingDbInstance;

    public RepositoryPremium(Application application) {
        this.application = application;
        // Delay in milliseconds before reconnecting; doubled after each disconnect.
        this.reconnectDelay = 1000;
        // Opens the shared database on first use and reads the stored premium data
        final class PremiumDataLoader extends Lambda implements Function0 {
            PremiumDataLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                if (RepositoryPremium.this.billingDbInstance == null) {
                    BillingDbInstance.Companion companion = BillingDbInstance.Companion;
                    Application application2 = RepositoryPremium.this.application;
                    BillingDbInstance billingDbInstance = BillingDbInstance.INSTANCE;
                    if (billingDbInstance == null) {
                        // The second read inside the lock keeps two threads that both saw null
                        // from each building a database.
                        synchronized (companion) {
                            billingDbInstance = BillingDbInstance.INSTANCE;
                            if (billingDbInstance == null) {
                                RoomDatabase.Builder<BillingDbInstance> builder = Room.databaseBuilder(application2, BillingDbInstance.class, "ImagetoPdfPremium.db");
                                // If the schema version changes with no migration, Room drops and
                                // recreates the tables, so stored premium rows are lost.
                                builder.fallbackToDestructiveMigration();
                                billingDbInstance = (BillingDbInstance) builder.build();
                                // Published to the shared static so later loaders, in this or
                                // other repositories, reuse the same database.
                                BillingDbInstance.INSTANCE = billingDbInstance;
                            }
                        }
                    }
                    RepositoryPremium.this.billingDbInstance = billingDbInstance;
                }
                BillingDbInstance billingDbInstance2 = RepositoryPremium.this.billingDbInstance;
                // If the field is still unset, Intrinsics throws and the method never returns
                // normally.
                if (billingDbInstance2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                    throw null;
                }
                return billingDbInstance2.premiumDao().getPremiumData();
            }
        }
        this.premiumData = LazyKt.lazy(new PremiumDataLoader());
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Code 0 processes purchases; 7 is logged at debug level; any other code except -1 is
        // logged at info level.
        int i2 = billingResult.getResponseCode();
        if (i2 == -1) {
            Timber.d("connectToPlayBillingService", new Object[0]);
            Intrinsics.throwUninitializedPropertyAccessException("storeBillingClient");
            throw null;
        } else if (i2 == 0) {
            // A null list with code 0 is ignored and nothing is launched.
            if (list != null) {
                // toSet drops duplicate purchase entries and gives the coroutine its own
                // collection to process.
                Set set = CollectionsKt.toSet(list);
                // A fresh Job on the IO dispatcher per call lets this callback return at once and
                // keeps database work off the calling thread; the job is not kept, so nothing here
                // cancels it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseProcessingCoroutine(set, this, null));
            }
        } else if (i2 != 7) {
            String str = billingResult.getDebugMessage();
            Timber.i(str, new Object[0]);
        } else {
            String str2 = billingResult.getDebugMessage();
            Timber.d(str2, new Object[0]);
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int i2 = billingResult.getResponseCode();
        // Code 0 logs a fixed success line; code 3 and every other code log the result's debug
        // message at debug level.
        if (i2 == 0) {
            Timber.d("onBillingSetupFinished successfully", new Object[0]);
        } else if (i2 != 3) {
            String str = billingResult.getDebugMessage();
            Timber.d(str, new Object[0]);
        } else {
            String str2 = billingResult.getDebugMessage();
            Timber.d(str2, new Object[0]);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected", new Object[0]);
        // Retry later, doubling the delay after each disconnect; the retry reconnects as code -1
        // does, and the store client is never set here, so it throws as that branch does.
        new Handler(Looper.getMainLooper()).postDelayed(() -> { Timber.d("connectToPlayBillingService", new Object[0]); Intrinsics.throwUninitializedPropertyAccessException("storeBillingClient"); }, this.reconnectDelay);
        // The post above uses the value before doubling: 1000, then 2000, then 4000 ms, with no
        // upper bound.
        this.reconnectDelay = 2 * this.reconnectDelay;
    }
}
