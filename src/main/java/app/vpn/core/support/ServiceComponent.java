package app.vpn.core.support;

/**
 * A component of the VPN service, registered in DepsRegistry.
 */
public interface ServiceComponent {
}
