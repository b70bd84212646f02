// Stand-in for the VPN SDK's OpenVPN transport factory, named by class in the transport configs.
package com.northghost.caketube;

public class CaketubeTransportFactory {
}
