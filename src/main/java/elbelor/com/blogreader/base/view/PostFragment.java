/*
 * Builds the post screen from the Post in its arguments, which IntentStarter.show copies from
 * PostActivity's extras. The text view gets the content, or the description when content is null,
 * with Jsoup reducing the HTML to its plain text.
 */
package elbelor.com.blogreader.base.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import elbelor.com.blogreader.BlogApp;
import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.R;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.domain.Post;
import elbelor.com.blogreader.network.PostLoader;

import javax.inject.Inject;

import org.jsoup.Jsoup;

/** One post: its title and its plain text (the content, else the description, without tags). */
public class PostFragment extends Fragment {

  @Inject IntentStarter intentStarter;
  @Inject Config config;
  @Inject PostLoader postLoader;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((BlogApp) context.getApplicationContext()).getConfigComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.post, container, false);
    // getArguments() is null when the activity got no extras, so the POST extra must be present.
    Post post = (Post) getArguments().getSerializable(IntentStarter.POST);
    // Only null content falls back; an empty content string is shown as empty text.
    String html = post.getContent() != null ? post.getContent() : post.getDescription();
    ((TextView) view.findViewById(R.id.title)).setText(post.getTitle());
    ((TextView) view.findViewById(R.id.text)).setText(Jsoup.parse(html).text());
    return view;
  }
}
