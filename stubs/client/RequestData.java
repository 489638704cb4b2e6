// Stand-in for Google Mobile Ads' internal ad request parcel (the bundled code names it client.RequestData).
package client;

public final class RequestData {
}
