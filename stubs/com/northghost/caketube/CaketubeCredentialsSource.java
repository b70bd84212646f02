// Stand-in for the VPN SDK's OpenVPN credentials source, named by class in the transport configs.
package com.northghost.caketube;

public class CaketubeCredentialsSource {
}
