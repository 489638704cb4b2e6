package com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb;

import androidx.room.RoomDatabase;

/**
 * The premium database, ImagetoPdfPremium.db. RepositoryPremium builds it once, under the
 * Companion lock, and keeps it in INSTANCE.
 */
public abstract class BillingDbInstance extends RoomDatabase {
    public static final Companion Companion = new Companion();
    /**
     * Volatile, so a thread reading it outside the Companion lock sees either null or a fully
     * built database.
     */
    public static volatile BillingDbInstance INSTANCE;

    public abstract PremiumDao premiumDao();

    public static final class Companion {
        private Companion() {
        }
    }
}
