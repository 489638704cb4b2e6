// Stand-in for a component of the Google Mobile Ads SDK (the bundled code names it ads.Repository): only a type
// here, since nothing reads it.
package ads;

public final class Repository {
}
