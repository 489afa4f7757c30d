/*
 * A TextView subclass that adds nothing beyond a single-context constructor.
 */
package common;

import android.content.Context;
import android.widget.TextView;

/** The text view of a banner's title and button. */
public class TitleTextView extends TextView {
  public TitleTextView(Context context) {
    super(context);
  }
}
