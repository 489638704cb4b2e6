package com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb;

import androidx.lifecycle.LiveData;

/**
 * Data access for Premium_Table.
 */
public interface PremiumDao {
    /**
     * The stored premium row, or null while none is stored; it is read again whenever the table
     * changes.
     */
    LiveData<PremiumData> getPremiumData();
}
