package com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb;

/**
 * The one row of Premium_Table: whether the premium entitlement is held.
 */
public final class PremiumData {
    /**
     * id is the table's primary key. entitled comes from an INTEGER column where any non-zero
     * value means true.
     */
    public final int id;
    public final boolean entitled;

    public PremiumData(int id, boolean entitled) {
        this.id = id;
        this.entitled = entitled;
    }
}
