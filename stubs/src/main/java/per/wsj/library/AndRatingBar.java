// Stand-in for AndRatingBar (per.wsj.library.AndRatingBar), not served by any registry.
// A platform RatingBar; the app sets whole-star ratings as Int.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(int rating) {
        setRating((float) rating);
    }
}
