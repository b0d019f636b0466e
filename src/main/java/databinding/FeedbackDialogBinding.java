package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorlavan.remdoalarm.R;

/**
 * View binding for the feedback_dialog layout.
 */
public final class FeedbackDialogBinding {
    private final LinearLayout rootView;
    public final ImageView negativeImage;
    public final ImageView positiveImage;
    public final EditText feedbackText;

    private FeedbackDialogBinding(LinearLayout rootView, ImageView negativeImage, ImageView positiveImage, EditText feedbackText) {
        this.rootView = rootView;
        this.negativeImage = negativeImage;
        this.positiveImage = positiveImage;
        this.feedbackText = feedbackText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackDialogBinding bind(View rootView) {
        ImageView negativeImage = rootView.findViewById(R.id.negativeImage);
        if (negativeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.negativeImage));
        }
        ImageView positiveImage = rootView.findViewById(R.id.positiveImage);
        if (positiveImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.positiveImage));
        }
        EditText feedbackText = rootView.findViewById(R.id.feedbackText);
        if (feedbackText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.feedbackText));
        }
        return new FeedbackDialogBinding((LinearLayout) rootView, negativeImage, positiveImage, feedbackText);
    }
}
