/*
 * Packs several unrelated roles into one class: kind records which constructor built the instance,
 * and context and payload hold role-specific objects that each method casts to the type it needs.
 * Each method therefore works only on an instance built for its role, for example createPolicy on
 * the Context constructor and getConfig or registerReceiver on the listener constructor; any other
 * pairing fails with a ClassCastException. readGservice reads a string setting through a
 * process-wide cache shared with SettingsCache and SettingsObserver, while buildList and accept
 * serve the entry-list and event-callback roles.
 */
package billing;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.android.billingclient.api.PurchasesUpdatedListener;

import com.google.common.collect.ImmutableList;

import ads.ContextPolicy;
import ads.DataListener;
import ads.DefaultPolicyFactory;
import ads.EntryListFactory;
import ads.EventCallback;
import app.ads.EventLogger;
import ads.ListenerHost;
import ads.LoadData;
import ads.LoadInfo;
import ads.MediaGroup;
import ads.Policy;
import ads.PolicyFactory;
import ads.Repository;
import ads.SelectionEntry;
import ads.SelectionParams;

import components.Component;

import engine.Engine;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import settings.SettingReader;
import settings.SettingsCache;
import settings.SettingsObserver;
import settings.SettingsSource;

public class BillingComponent implements Component, ListenerHost, PolicyFactory, EventCallback, EntryListFactory, SettingReader {
    /**
     * Set by each constructor and read only by accept, which picks its branch from it; the generic
     * constructor lets callers pass values such as 4 or 6 that no other constructor sets.
     */
    public final int kind;
    public Object context, payload;

    public BillingComponent() {
        this.kind = 2;
    }

    public BillingComponent(Context context) {
        this.kind = 5;
        DefaultPolicyFactory billingUtil = new DefaultPolicyFactory();
        // Stores the application context, which lives as long as the process, instead of the
        // context passed in.
        this.context = context.getApplicationContext();
        this.payload = billingUtil;
    }

    public BillingComponent(Context context, PurchasesUpdatedListener core, ClientCallback client, EventLogger logger) {
        this.kind = 0;
        this.context = context;
        // The receiver gets this instance as its owner; registerReceiver later reaches back
        // through that owner to find the receiver to register.
        this.payload = new PurchaseUpdateReceiver(this, core, client, logger);
    }

    public BillingComponent(Repository gx, Engine context) {
        this.kind = 3;
        this.payload = gx;
        this.context = context;
    }

    public BillingComponent(Object context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public Policy createPolicy() {
        // Wraps the policy from the stored DefaultPolicyFactory together with the stored context,
        // so it only works on instances from the Context constructor.
        return new ContextPolicy((Context) context, ((DefaultPolicyFactory) payload).createPolicy());
    }

    // Looks up the value for the key in payload, caching it until the observer marks the cache stale.
    @Override
    public Object readGservice() {
        // Here context must be a SettingsSource and payload the String key, which only the generic
        // constructor can supply.
        SettingsSource source = (SettingsSource) context;
        String key = (String) payload;
        ContentResolver contentResolver = source.context.getContentResolver();
        Uri contentUri = SettingsCache.CONTENT_URI;
        Object version;
        String value;
        // The lock on SettingsCache.class covers setup, invalidation and the cache lookup, but the
        // provider query below runs after the lock is released.
        synchronized (SettingsCache.class) {
            // On first use the map, a version token and one content observer are created; the
            // observer is registered with notifyForDescendants set to true, so changes under child
            // URIs also reach it.
            if (SettingsCache.values == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.values = new HashMap<>();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.values.clear();
                SettingsCache.booleanCache.clear();
                SettingsCache.intCache.clear();
                SettingsCache.longCache.clear();
                SettingsCache.floatCache.clear();
                SettingsCache.version = new Object();
            }
            // The version read under the lock is passed to SettingsCache.put with the query
            // result, tying that result to the cache generation current before the query began.
            version = SettingsCache.version;
            boolean containsKey = SettingsCache.values.containsKey(key);
            value = null;
            // A key present with a null value is still a hit and returns null without querying the
            // provider.
            if (containsKey) {
                String cached = (String) SettingsCache.values.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = SettingsCache.prefixes.length;
        }
        // The key is passed as the only selection argument, with a null selection and projection.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        // A null cursor caches nothing and the method returns null.
        if (cursor != null) {
            try {
                // No row is cached as a null value for the key.
                if (!cursor.moveToFirst()) {
                    SettingsCache.put(version, key, null);
                } else {
                    // Reads the value from column index 1 of the first row.
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    SettingsCache.put(version, key, string);
                    if (string != null) {
                        value = string;
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading or caching throws.
                cursor.close();
            }
        }
        return value;
    }

    public PurchasesUpdatedListener getConfig() {
        // Only valid for the listener constructor, whose payload is a PurchaseUpdateReceiver;
        // returns the listener that receiver holds.
        return ((PurchaseUpdateReceiver) payload).updateListener;
    }

    public boolean isReady() {
        // Delegates to the Engine stored by the Repository and Engine constructor.
        return ((Engine) context).isReady();
    }

    @Override
    public void accept(Object paired) {
        // Branches on kind: 4 passes the two stored strings to a StringPairHandler, 6 does nothing
        // with the argument, and any other kind forwards the stored LoadData and LoadInfo to a
        // DataListener.
        switch (kind) {
            case 4: {
                String id = (String) context, value = (String) payload;
                ((handlers.StringPairHandler) paired).handle(id, value);
                break;
            }
            case 6:
                DataListener config = (DataListener) paired;

                break;
            default:
                LoadData data = (LoadData) context;
                LoadInfo info = (LoadInfo) payload;
                ((DataListener) paired).onData(data, info);
                int intValue = info.code;
        }
    }

    /**
     * Expects context to be SelectionParams and payload the attribute type string. The loop
     * returns on its second pass, so the list holds one SelectionEntry for index 0, built from
     * field[0]; field needs at least one element and mutator must be non-null, or an exception is
     * thrown.
     */
    @Override
    public List buildList(int code, MediaGroup mutator, int[] field) {
        SelectionParams billing = (SelectionParams) context;
        String attrType = (String) payload;
        ImmutableList list = ImmutableList.of();
        Object[] vals = new Object[4];
        int index = 0;
        int size = 0;
        while (true) {
            Objects.requireNonNull(mutator);
            if (index > 0) {
                return ImmutableList.copyOf(Arrays.copyOf(vals, size));
            }
            SelectionEntry entry = new SelectionEntry(code, mutator, index, billing, field[index], attrType);
            Objects.requireNonNull(entry);
            int needed = size + 1;
            int length = vals.length;
            // Grows the backing array only when the next slot would not fit; the starting capacity
            // of four already fits the first entry.
            if (length < needed) {
                vals = Arrays.copyOf(vals, android.support.v4.media.a_2.x(length, needed));
            } else if (0 != 0) {
                vals = (Object[]) vals.clone();
            }
            int next = size + 1;
            vals[size] = entry;
            index++;
            size = next;
        }
    }

    public void registerReceiver(boolean isDryRun) {
        IntentFilter purchaseFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((android.content.Context) this.context).getApplicationContext().getPackageName();
        purchaseFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchaseUpdateReceiver payload = (PurchaseUpdateReceiver) this.payload;
        android.content.Context context = (android.content.Context) this.context;
        // The registered flag is tested and set under the receiver's own lock, so concurrent calls
        // register the receiver at most once.
        synchronized (payload) {
            if (!payload.registered) {
                // API level 33 and above use the overload that takes a flags argument; older
                // levels use the two-argument overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver((PurchaseUpdateReceiver) payload.owner.payload, purchaseFilter, null /*broadcastPermission*/, null /*scheduler*/,
                            2);
                } else {
                    ((android.content.Context) payload.owner.context).getApplicationContext().getPackageName();
                    context.registerReceiver((PurchaseUpdateReceiver) payload.owner.payload, purchaseFilter);
                }
                // Set only after registration succeeds, so if registerReceiver throws the flag
                // stays false and a later call tries again.
                payload.registered = true;
            }
        }
    }

}
