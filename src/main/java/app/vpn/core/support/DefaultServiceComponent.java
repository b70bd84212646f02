/*
 * An empty, instantiable ServiceComponent; the interface requires no methods.
 */
package app.vpn.core.support;

public class DefaultServiceComponent implements ServiceComponent {
}
