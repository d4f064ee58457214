package net.velrelio.detect;

import java.io.InputStream;
import java.net.URL;

public class DetectUrlUtil {

    // Returns the body of a GET on the url, or "" when it can't be read
    public static String detect_url_content(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        } catch (Exception e) {
            // Any failure, such as a bad url or a network error, looks the same as an empty body.
            return "";
        }
    }
}
