package net.velrelio.ssdbs.mirror.zone;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.velrelio.detect.DetectUrlUtil;

public class ZoneUtil {

    static List<String> servers = new ArrayList<>();

    // Asks the registered servers for a mirror of the url; returns "" if none answers
    public static String zone(String url) {
        if (null == url || "".equals(url.trim())) return "";
        // Each server is queried in parallel with the url encoded after "?url="; the
        // first non-empty reply found wins, so with several answering servers the result is not
        // fixed.
        String query = "?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8);
        Optional<String> any = servers.parallelStream()
                .map(server -> {
                    String reply = DetectUrlUtil.detect_url_content(server + query);
                    if (!"".equals(reply)) return reply;
                    else return null;
                })
                .filter(Objects::nonNull)
                .findAny();
        if (any.isPresent()) {
            return any.get();
        }
        return "";
    }

    public static List<String> all() {
        // Returns the live list itself, so callers' changes alter the registered servers.
        return servers;
    }

    public static void rm(String server) {
        // Removes only the first equal entry; duplicates added by add stay registered.
        servers.remove(server);
    }

    public static void add(String url) {
        servers.add(url);
    }

    public static void initServer(String serverStr) {
        // Entries are not trimmed or checked, so "a, b" registers " b" and ",," adds empty
        // strings.
        String[] split = serverStr.split(",");
        for (String s : split) add(s);
    }
}
