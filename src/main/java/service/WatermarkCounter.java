/*
 * Counts calls to tick and, once the count passes a threshold, resets it and prints a fixed
 * decoded message when Document.getVersion contains " (AGPL-version)". After the first print the
 * threshold drops to 5000, and after later prints to 1000.
 */
package service;

import com.lowagie.text.Document;

import java.util.Base64;

public class WatermarkCounter implements UsageCounter {

    public static  byte[] message = Base64.getDecoder().decode("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");

    public int callCount = 0;
    public int warningCount = 0;
    public final int[] intervals = {10000, 5000, 1000};
    public int threshold = intervals[0];
    public final void tick() {
        // Post-increment compares the old count, so with threshold 10000 the first call to pass is
        // the 10002nd; the count resets to 0 whether or not the message prints.
        if(callCount++ > threshold) {
            // indexOf greater than 0 ignores a match at position 0.
            boolean contains = Document.getVersion().indexOf(" (AGPL-version)") > 0;
            if(contains){
                // The first print sets the threshold to 5000 and every later print sets it to
                // 1000.
                threshold = ++warningCount == 1 ? intervals[1] : intervals[2];
                System.out.println(new String(message));
            }
            callCount = 0;
        }
    }
}
