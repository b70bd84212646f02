// Stand-in for the VPN SDK's remote config loader, named by class in the transport configs.
package com.anchorfree.sdk;

public class RemoteConfigLoader {
}
