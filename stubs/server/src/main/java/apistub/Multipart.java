// Stand-in for the app's HTTP API (appApi?service=...): request-body parsing (form and multipart) and the
// placeholder pictures served for the seed's image names.
package apistub;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Multipart {
    /** One multipart part: a file when filename != null, else a plain form field. */
    static final class Part {
        final String name, filename;
        final byte[] data;
        Part(String name, String filename, byte[] data) { this.name = name; this.filename = filename; this.data = data; }
    }

    /** Adds the pairs of an application/x-www-form-urlencoded string (query or body) to params. */
    static void parseForm(String raw, Map<String, List<String>> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = dec(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : dec(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }
    private static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** Splits a multipart/form-data body; contentType must carry the boundary parameter. */
    static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String boundary = param(contentType, "boundary");
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start += 2;                                                                          // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= headerEnd + 4 ? next - 2 : headerEnd + 4;                   // drop CRLF before the delimiter
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, dataEnd);
            String disposition = headers.lines().filter(l -> l.toLowerCase(Locale.ROOT).startsWith("content-disposition")).findFirst().orElse("");
            parts.add(new Part(param(disposition, "name"), param(disposition, "filename"), data));
            pos = next;
        }
        return parts;
    }

    /** A parameter of a header value such as {@code form-data; name="file"; filename="a.png"}. */
    static String param(String header, String key) {
        if (header == null) return null;
        for (String seg : header.split(";")) {
            String t = seg.trim();
            int eq = t.indexOf('=');
            if (eq > 0 && t.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = t.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".aac") || n.endsWith(".amr") || n.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    /** A small generated picture (colour taken from the name) in the format the name's extension asks for. */
    static byte[] placeholder(String name) throws IOException {
        String fmt = name.toLowerCase(Locale.ROOT).endsWith(".gif") ? "gif" : name.toLowerCase(Locale.ROOT).matches(".*\\.jpe?g") ? "jpg" : "png";
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(128 + (h & 0x7f), 128 + ((h >> 8) & 0x7f), 128 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, fmt, out);
        return out.toByteArray();
    }
}
