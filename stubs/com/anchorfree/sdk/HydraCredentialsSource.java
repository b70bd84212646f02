// Stand-in for the VPN SDK's hydra credentials source, named by class in the transport configs.
package com.anchorfree.sdk;

public class HydraCredentialsSource {
}
