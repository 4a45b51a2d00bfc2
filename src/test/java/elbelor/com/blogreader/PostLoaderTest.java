/*
 * Checks PostLoader against FeedServer feeds: field mapping, null content, date parsing with time
 * zones, and how fetch and parse failures end the load.
 */
package elbelor.com.blogreader;

import static elbelor.com.blogreader.FeedServer.feed;
import static elbelor.com.blogreader.FeedServer.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import elbelor.com.blogreader.domain.Post;
import elbelor.com.blogreader.network.PostLoader;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed-reading rules that the post lists and the notification job rest on. */
@RunWith(RobolectricTestRunner.class)
public class PostLoaderTest {
  private final FeedServer server;

  public PostLoaderTest() throws Exception {
    server = new FeedServer();
  }

  @After
  public void stop() {
    server.close();
  }

  private List<Post> load(String link) {
    // toList gathers every Post, and toBlocking().single() waits for it, rethrowing an onError as
    // a RuntimeException.
    return new PostLoader().getPostList(link).toList().toBlocking().single();
  }

  @Test
  public void readsEachItemOfTheFeed() {
    String link =
        server.serve(
            "/feed",
            feed(
                item("One", "<p>d</p>", "<p>c</p>", "Tue, 10 Jun 2003 04:00:00 GMT"),
                item("Two", "d2", null, "Wed, 11 Jun 2003 09:30:00 +0200")));
    List<Post> posts = load(link);
    assertEquals(2, posts.size());
    Post one = posts.get(0);
    assertEquals("One", one.getTitle());
    assertEquals("http://blog/One", one.getLink());
    assertEquals("<p>d</p>", one.getDescription());
    assertEquals("<p>c</p>", one.getContent());
    // June 10 2003 04:00 GMT is 1055217600000 ms since the epoch.
    assertEquals(1055217600000L, one.getDate().getTime());
    assertNull(posts.get(1).getContent());
    // 09:30 at +0200 is 07:30 GMT on June 11: 1055217600000 + 86400000 + 3.5 × 3600000 =
    // 1055316600000.
    assertEquals(1055316600000L, posts.get(1).getDate().getTime());
  }

  @Test
  public void aFeedThatCantBeFetchedOrReadEndsWithAnError() {
    // The 404 makes jsoup's fetch throw, and load rethrows that error.
    assertThrows(RuntimeException.class, () -> load(server.serve("/none", null)));
    // "yesterday" does not match the RFC 822 pattern, so parsing fails and the whole feed fails
    // with it.
    String badDate = server.serve("/bad", feed(item("One", "d", null, "yesterday")));
    assertThrows(RuntimeException.class, () -> load(badDate));
  }
}
