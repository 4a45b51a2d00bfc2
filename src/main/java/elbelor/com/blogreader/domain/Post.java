/*
 * Plain bean for one feed item; only the id has a setter, so every other field is fixed when the
 * Post is constructed, and being Serializable it can be handed on whole.
 */
package elbelor.com.blogreader.domain;

import java.io.Serializable;
import java.util.Date;

/** A feed item; stored when opened, as the history. Content and description are HTML. */
public class Post implements Serializable {
  private Long id;
  private String title;
  private String link;
  private String description;
  /**
   * Null where the feed item has no content:encoded element, as PostLoader builds it; the post
   * screen then shows the description's text instead.
   */
  private String content;
  /**
   * Parsed from the item's pubDate by PostLoader; posts built by hand may leave it null.
   */
  private Date date;

  public Post() {}

  public Post(
      Long id, String title, String link, String description, String content, Date date) {
    this.id = id;
    this.title = title;
    this.link = link;
    this.description = description;
    this.content = content;
    this.date = date;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public String getLink() {
    return link;
  }

  public String getDescription() {
    return description;
  }

  public String getContent() {
    return content;
  }

  public Date getDate() {
    return date;
  }

  /** Lists show a post by its title. */
  @Override
  public String toString() {
    return title;
  }
}
