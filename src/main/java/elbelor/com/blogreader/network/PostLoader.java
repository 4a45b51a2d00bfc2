/*
 * Fetches an RSS 2.0 feed with jsoup's XML parser and turns each item element into a Post.
 * getPostList wraps the blocking readFeed in an RxJava Observable, so the fetch runs on whatever
 * thread subscribes, and the whole list is built before the first Post is emitted.
 */
package elbelor.com.blogreader.network;

import elbelor.com.blogreader.domain.Post;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

import rx.Observable;

/** Reads a blog's RSS 2.0 feed over HTTP. */
public class PostLoader {

  /**
   * Emits one Post per item of the feed at link, in the feed's order. Nothing is fetched until
   * the Observable is subscribed; a feed that can't be fetched or read ends it with an error.
   */
  public Observable<Post> getPostList(String link) {
    // fromCallable turns any exception thrown by readFeed into onError; flatMapIterable then emits
    // the list's Posts one at a time.
    return Observable.fromCallable(() -> readFeed(link)).flatMapIterable(posts -> posts);
  }

  /**
   * The SimpleDateFormat is built per call because that class keeps parse state, so concurrent
   * loads never share one.
   */
  private static List<Post> readFeed(String link) throws IOException, ParseException {
    // pubDate is an RFC 822 date, such as "Tue, 10 Jun 2003 04:00:00 GMT".
    SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
    List<Post> posts = new ArrayList<>();
    // A 404 or other failed request makes jsoup throw, which ends the Observable.
    // "content|encoded" is jsoup's selector form for the namespaced content:encoded tag.
    for (Element item : Jsoup.connect(link).parser(Parser.xmlParser()).get().select("item")) {
      // A pubDate that does not match the format fails the whole feed rather than skipping the
      // item.
      posts.add(
          new Post(
              null,
              text(item, "title"),
              text(item, "link"),
              text(item, "description"),
              text(item, "content|encoded"),
              rfc822.parse(text(item, "pubDate"))));
    }
    return posts;
  }

  /** The text of the item's first element that the query selects, or null where there is none. */
  private static String text(Element item, String query) {
    // CDATA comes back as text, so the HTML in a description or content stays as markup in the
    // string.
    Element element = item.selectFirst(query);
    return element == null ? null : element.text();
  }
}
