// Stand-in for a component interface of the Google Mobile Ads SDK (the bundled code names it
// components.Component): only a type here, since nothing calls its members.
package components;

public interface Component {
}
