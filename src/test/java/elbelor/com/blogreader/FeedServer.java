/*
 * Runs a JDK HttpServer on the loopback address that answers every path from a map filled by
 * serve, so tests can point the app at real http links; feed and item build the RSS text. The map
 * is concurrent because the handler runs on the server's threads while tests write to it. Each
 * instance has its own port, and close stops it at once.
 */
package elbelor.com.blogreader;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Blogs for the tests: an HTTP server on the loopback address serving RSS 2.0 feeds by path. */
final class FeedServer implements Closeable {
  private final Map<String, String> feeds = new ConcurrentHashMap<>();
  private final HttpServer server;

  FeedServer() throws IOException {
    // Port 0 lets the system pick a free port; backlog 0 takes the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext(
        "/",
        exchange -> {
          String feed = feeds.get(exchange.getRequestURI().getPath());
          byte[] body = feed == null ? new byte[0] : feed.getBytes(StandardCharsets.UTF_8);
          exchange.getResponseHeaders().set("Content-Type", "application/rss+xml");
          // A length of -1 sends no body, so an unknown path is a bare 404.
          exchange.sendResponseHeaders(feed == null ? 404 : 200, feed == null ? -1 : body.length);
          exchange.getResponseBody().write(body);
          exchange.close();
        });
    server.start();
  }

  /** Serves the feed (none: 404) at path and returns its link. */
  String serve(String path, String feed) {
    // A null feed leaves any feed already at the path in place; serve("/none", null) only builds
    // the link.
    if (feed != null) {
      feeds.put(path, feed);
    }
    InetSocketAddress address = server.getAddress();
    // The port is read back from the running server because it was chosen at bind time.
    return "http://" + address.getHostString() + ":" + address.getPort() + path;
  }

  static String feed(String... items) {
    return "<?xml version=\"1.0\"?><rss version=\"2.0\""
        + " xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel><title>A blog"
        + "</title>" + String.join("", items) + "</channel></rss>";
  }

  /** An item whose link is made of its title; a null content leaves out content:encoded. */
  static String item(String title, String description, String content, String pubDate) {
    // CDATA keeps the description and content markup as plain text; title and pubDate are not
    // escaped, so they must hold no XML markup.
    return "<item><title>" + title + "</title><link>http://blog/" + title + "</link>"
        + "<description><![CDATA[" + description + "]]></description>"
        + (content == null ? "" : "<content:encoded><![CDATA[" + content + "]]></content:encoded>")
        + "<pubDate>" + pubDate + "</pubDate></item>";
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
