// Stand-in for the two outside servers the app uses, devid.info and checkip.dyndns.org, which
// can't be reached here. It listens on 127.0.0.1:80; stubs/hosts points both names there.
//   devid.info:          GET /en/search?text=PCI%5CVEN_xxxx%26DEV_yyyy looks the vendor and device
//                        up in /usr/share/misc/pci.ids (Debian package pci.ids) and answers a page
//                        with a div.item-box (device link, "Vendor: NAME"), or none when unknown.
//   checkip.dyndns.org:  GET / answers "Current IP Address: " and the caller's own address.
// Start: java stubs/StandInServer.java   (JDK 17; port 80 needs root). If the port is already
// taken (another instance is up) it says so and exits 0.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    static final String PCI_IDS = "/usr/share/misc/pci.ids";
    static final Pattern SEARCH =
            Pattern.compile("text=PCI\\\\VEN_([0-9a-fA-F]{4})&DEV_([0-9a-fA-F]{4})");

    public static void main(String[] args) throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            System.out.println("StandInServer: 127.0.0.1:80 is already taken (another instance is up?)");
            return;
        }
        server.createContext("/en/search", StandInServer::devidSearch);
        server.createContext("/", StandInServer::checkIp);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StandInServer: listening on 127.0.0.1:80");
    }

    /** devid.info's search: the vendor and device names from pci.ids. */
    static void devidSearch(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        query = query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8);
        StringBuilder body = new StringBuilder("<!DOCTYPE html><html><head><title>Search</title></head><body>\n");
        Matcher m = SEARCH.matcher(query);
        String[] found = m.matches() ? lookUp(m.group(1).toLowerCase(), m.group(2).toLowerCase()) : null;
        if (found == null) {
            body.append("<p>Nothing found.</p>\n");
        } else {
            body.append("<div class=\"item-box\">\n<a href=\"http://devid.info/pci/")
                    .append(m.group(1).toLowerCase()).append('/').append(m.group(2).toLowerCase()).append("\">")
                    .append(escape(found[1])).append("</a>\n<div class=\"item-vendor\">Vendor: ")
                    .append(escape(found[0])).append("</div>\n</div>\n");
        }
        body.append("</body></html>\n");
        answer(ex, body.toString());
    }

    /** {vendor name, device name} from pci.ids, or null when it has no such device. */
    static String[] lookUp(String vendor, String device) throws IOException {
        String vendorName = null;
        try (BufferedReader in = Files.newBufferedReader(Paths.get(PCI_IDS), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("\t\t")) {
                    continue;
                }
                if (!line.startsWith("\t")) {
                    // A vendor line ("vvvv  Name"); any other top-level line (e.g. the classes'
                    // "C cc  Name") ends the vendor list.
                    if (vendorName != null) {
                        return null;
                    }
                    if (line.startsWith(vendor + "  ")) {
                        vendorName = line.substring(6);
                    }
                } else if (vendorName != null && line.startsWith("\t" + device + "  ")) {
                    return new String[] {vendorName, line.substring(7)};
                }
            }
        }
        return null;
    }

    /** checkip.dyndns.org: the caller's own address. */
    static void checkIp(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        answer(ex, "<html><head><title>Current IP Check</title></head><body>Current IP Address: "
                + ip + "</body></html>\r\n");
    }

    static void answer(HttpExchange ex, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
