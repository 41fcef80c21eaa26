/*
 * Two static lookup tables of public DNS resolvers keyed by display name, one for IPv4 and one for
 * IPv6, filled once when the class loads.
 */
package org.talvolio.android.dnschanger;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Public DNS resolvers by name, each with its primary and secondary address. The maps keep this
 * order, which the settings spinners show.
 */
public class VPNUtils {

    /**
     * Each value is a fixed-size two-element list, primary address at index 0 and secondary at
     * index 1. The IPv6 map uses the same names in the same order, so a name picked in one can be
     * looked up in the other.
     */
    public static final Map<String, List<String>> serverListV4 = new LinkedHashMap<>();
    public static final Map<String, List<String>> serverListV6 = new LinkedHashMap<>();

    static {
        // Insertion order here is the order in which both maps iterate.
        serverListV4.put("Google", Arrays.asList("8.8.8.8", "8.8.4.4"));
        serverListV4.put("Cloudflare", Arrays.asList("1.1.1.1", "1.0.0.1"));
        serverListV4.put("Quad9", Arrays.asList("9.9.9.9", "149.112.112.112"));
        serverListV4.put("OpenDNS", Arrays.asList("208.67.222.222", "208.67.220.220"));

        serverListV6.put("Google", Arrays.asList("2001:4860:4860::8888", "2001:4860:4860::8844"));
        serverListV6.put("Cloudflare", Arrays.asList("2606:4700:4700::1111", "2606:4700:4700::1001"));
        serverListV6.put("Quad9", Arrays.asList("2620:fe::fe", "2620:fe::9"));
        serverListV6.put("OpenDNS", Arrays.asList("2620:119:35::35", "2620:119:53::53"));
    }
}
