/*
 * Shows a custom five-star rating dialog and reports each user action to a caller-supplied
 * RateListener. createDialog builds the dialog from the rate_feedback_dialog layout and then calls
 * setupViews, which looks up the child views and attaches click handlers. Tapping a star records
 * the count in selectedStars and calls updateStars, which recolours the star images and switches
 * panels. Five stars swaps the first panel for the rate_to_store panel with the fiveOk/fiveCancel
 * buttons. One to four stars keeps the first panel, showing the result text and the
 * feedbackOk/feedbackCancel actions. The dialog never acts on its own; it only disables the
 * pressed button and forwards the event.
 */
package com.brivezo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.radar.weather.forecast.R;

public class RateImeDialog extends Dialog {

    /**
     * Set only by createDialog and null-checked before every callback, so a dialog built with a
     * null listener still reacts visually but reports nothing.
     */
    RateListener listener;
    private ImageView rateClose;
    private LinearLayout firstPanel;
    private TextView title;
    private TextView result;
    private TextView touchNote;
    private RelativeLayout otherActions;
    private LinearLayout rateToStore;
    private TextView feedbackOk;
    private TextView feedbackCancel;
    private TextView fiveOk;
    private TextView fiveCancel;
    private RelativeLayout star1;
    private RelativeLayout star2;
    private RelativeLayout star3;
    private RelativeLayout star4;
    private RelativeLayout star5;
    private ImageView starImage1;
    private ImageView starImage2;
    private ImageView starImage3;
    private ImageView starImage4;
    private ImageView starImage5;
    /**
     * Holds 0 until a star is tapped, then 1 to 5; it is the value passed to onRatingSubmitted and
     * decides whether the OK buttons disable themselves.
     */
    private int selectedStars = 0;
    private float weight;

    public RateImeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds a ready-to-show dialog; it does not call show, so the caller must. Using the plain
     * constructor instead leaves every view field null, because setupViews is never run.
     */
    public static RateImeDialog createDialog(Context context, RateListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);

        RateImeDialog dialog = new RateImeDialog(context);

        // The no-title feature has to be requested before setContentView; requesting window
        // features after content is added makes the platform throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.rate_feedback_dialog, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);

        // Back presses and outside touches cannot close the dialog, so the listener callbacks are
        // the only way out and the caller must dismiss it there.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = listener;
        // Runs after setContentView because every findViewById in setupViews searches the content
        // just set; called earlier, each lookup would return null.
        dialog.setupViews();
        return dialog;
    }

    /**
     * Binds each view field by id, fills the static texts and installs the click handlers; the
     * handlers read selectedStars at click time, so they see whatever star was last tapped.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupViews() {
        firstPanel = (LinearLayout) findViewById(R.id.rate_first);
        title = (TextView) findViewById(R.id.rate_title);
        result = (TextView) findViewById(R.id.rate_result);

        star1 = (RelativeLayout) findViewById(R.id.rate_dialog_star_1);
        star2 = (RelativeLayout) findViewById(R.id.rate_dialog_star_2);
        star3 = (RelativeLayout) findViewById(R.id.rate_dialog_star_3);
        star4 = (RelativeLayout) findViewById(R.id.rate_dialog_star_4);
        star5 = (RelativeLayout) findViewById(R.id.rate_dialog_star_5);
        starImage1 = (ImageView) findViewById(R.id.rate_dialog_star_img_1);
        starImage2 = (ImageView) findViewById(R.id.rate_dialog_star_img_2);
        starImage3 = (ImageView) findViewById(R.id.rate_dialog_star_img_3);
        starImage4 = (ImageView) findViewById(R.id.rate_dialog_star_img_4);
        starImage5 = (ImageView) findViewById(R.id.rate_dialog_star_img_5);

        otherActions = (RelativeLayout) findViewById(R.id.other_actions);
        feedbackCancel = (TextView) findViewById(R.id.feedback_cancel);
        feedbackOk = (TextView) findViewById(R.id.feedback_ok);

        rateToStore = (LinearLayout) findViewById(R.id.rate_to_store);
        fiveCancel = (TextView) findViewById(R.id.five_cancel);
        fiveOk = (TextView) findViewById(R.id.five_ok);

        rateClose = (ImageView) findViewById(R.id.rate_close);

        touchNote = (TextView) findViewById(R.id.txt_touch_note);
        // Wraps the hint string in parentheses, for example a hint of "tap a star" is shown as
        // "(tap a star)".
        touchNote.setText(String.format("(%s)", getContext().getString(R.string.rate_dialog_rate_toast)));

        // The title resource is parsed as HTML so inline markup in the string is rendered as
        // styled text rather than shown literally.
        title.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));

        feedbackCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks while the button is hidden or gone, so only the buttons of the
                // panel that updateStars made visible can report an event.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Disabling the button after the first tap stops repeated taps from sending the
                // same callback more than once.
                v.setEnabled(false);
                if (listener != null) {
                    listener.onFeedbackCancel();
                }
            }
        });

        feedbackOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                // With no star chosen the button stays enabled and the listener receives 0, so the
                // user can still pick a star and submit again.
                if (selectedStars > 0) {
                    v.setEnabled(false);
                }
                if (listener != null) {
                    listener.onRatingSubmitted(selectedStars);
                }
            }
        });

        fiveCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (listener != null) {
                    listener.onRateDismissed();
                }
            }
        });

        fiveOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Reached only from the five-star panel, so selectedStars is 5 here whenever the
                // panel was opened by a star tap.
                if (selectedStars > 0) {
                    v.setEnabled(false);
                }
                if (listener != null) {
                    listener.onRateConfirmed();
                }
            }
        });

        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star handler passes its own position, so tapping star 3 after star 5 lowers
                // the rating to 3 and switches back from the store panel to the first panel.
                updateStars(1);
                selectedStars = 1;
            }
        });

        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStars(1);
                selectedStars = 1;
            }
        });

        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStars(2);
                selectedStars = 2;
            }
        });

        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStars(3);
                selectedStars = 3;
            }
        });

        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStars(4);
                selectedStars = 4;
            }
        });

        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStars(5);
                selectedStars = 5;
            }
        });

        rateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, the close icon has no visibility check and disables
                // itself on the first tap, whichever panel is showing.
                v.setEnabled(false);
                if (listener != null) {
                    listener.onCloseRequested();
                }
            }
        });
    }

    /**
     * Turns on every star up to the given count and turns off the rest. For 3, images 1 to 3 get
     * star_on, images 4 and 5 get star_off, and the result text becomes rate_dialog_3_stars_txt. A
     * value outside 1 to 5 matches no case, so the images and text stay as they were.
     */
    private void updateStars(int stars) {
        switch (stars) {
            case 5:
                starImage1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage3.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage4.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage5.setBackgroundResource(R.drawable.rate_dialog_star_on);
                result.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                break;
            case 4:
                starImage1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage3.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage4.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                result.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                break;
            case 3:
                starImage1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage3.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage4.setBackgroundResource(R.drawable.rate_dialog_star_off);
                starImage5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                result.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                break;
            case 2:
                starImage1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage3.setBackgroundResource(R.drawable.rate_dialog_star_off);
                starImage4.setBackgroundResource(R.drawable.rate_dialog_star_off);
                starImage5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                result.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                break;
            case 1:
                starImage1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                starImage2.setBackgroundResource(R.drawable.rate_dialog_star_off);
                starImage3.setBackgroundResource(R.drawable.rate_dialog_star_off);
                starImage4.setBackgroundResource(R.drawable.rate_dialog_star_off);
                starImage5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                result.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                break;
        }

        // Five stars hides the first panel entirely. Any other value, including one with no
        // matching case, shows the first panel with the title and hint hidden and the result text
        // and feedback actions shown.
        if (stars == 5) {
            firstPanel.setVisibility(View.GONE);
            rateToStore.setVisibility(View.VISIBLE);
        } else {
            rateToStore.setVisibility(View.GONE);
            firstPanel.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            touchNote.setVisibility(View.GONE);
            result.setVisibility(View.VISIBLE);
            otherActions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks fired by the dialog's buttons; none of them dismiss the dialog, so each
     * implementation decides whether to close it.
     */
    public interface RateListener {
        void onFeedbackCancel();

        /**
         * Receives the current selectedStars, which is 0 when OK is pressed before any star is
         * tapped.
         */
        void onRatingSubmitted(int selectedStars);

        void onRateConfirmed();

        void onRateDismissed();

        void onCloseRequested();
    }
}
