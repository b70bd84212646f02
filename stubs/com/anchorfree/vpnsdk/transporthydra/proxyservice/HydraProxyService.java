// Stand-in for the VPN SDK's hydra proxy service, named by class in the transport configs.
package com.anchorfree.vpnsdk.transporthydra.proxyservice;

public class HydraProxyService {
}
