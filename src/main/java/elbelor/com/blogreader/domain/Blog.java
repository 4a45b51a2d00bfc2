/*
 * Plain bean for one saved blog; the link is set only by the constructor, while the id and the
 * newest notified post time have setters.
 */
package elbelor.com.blogreader.domain;

/** A saved blog: its feed link and the date of the newest post notified, in milliseconds. */
public class Blog {
  private Long id;
  private String link;
  /**
   * A primitive, so a Blog made by the no-argument constructor starts at 0 and any dated post
   * counts as newer than it.
   */
  private long lastPostTime;

  public Blog() {}

  public Blog(Long id, String link, long lastPostTime) {
    this.id = id;
    this.link = link;
    this.lastPostTime = lastPostTime;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getLink() {
    return link;
  }

  public long getLastPostTime() {
    return lastPostTime;
  }

  public void setLastPostTime(long lastPostTime) {
    this.lastPostTime = lastPostTime;
  }

  /** Lists show a blog by its link. */
  @Override
  public String toString() {
    return link;
  }
}
