// Stand-in for the VPN SDK's hydra transport factory, named by class in the transport configs.
package com.anchorfree.vpnsdk.transporthydra;

public class HydraTransportFactory {
}
