// Stand-in for the rate-dialog library: a small dialog built in code (no XML resources) with a title,
// a text, five stars (step 1), a rate button and a not-now button. Rate calls
// IClickBtn.onClickRate(rating) and dismisses; not-now calls IClickBtn.onclickNotNow() and dismisses.
// The views get ids from View.generateViewId() and are reachable through the getters.
package com.rate.amazic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.rate.amazic.callback.IClickBtn;

public class RateAppDiaLog extends Dialog {
    private final TextView titleTextView;
    private final TextView contentTextView;
    private final RatingBar ratingBar;
    private final Button rateButton;
    private final Button notNowButton;

    private RateAppDiaLog(Builder builder) {
        super(builder.context);
        Context context = builder.context;

        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        titleTextView = new TextView(context);
        titleTextView.setId(View.generateViewId());
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextSize(20);
        titleTextView.setText(builder.textTitle);
        if (builder.titleStartColor != null && builder.titleEndColor != null && builder.textTitle != null) {
            float width = titleTextView.getPaint().measureText(builder.textTitle);
            titleTextView.getPaint().setShader(new LinearGradient(0, 0, width, 0,
                    Color.parseColor(builder.titleStartColor), Color.parseColor(builder.titleEndColor),
                    Shader.TileMode.CLAMP));
        }
        root.addView(titleTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        contentTextView = new TextView(context);
        contentTextView.setId(View.generateViewId());
        contentTextView.setGravity(Gravity.CENTER);
        contentTextView.setText(builder.textContent);
        root.addView(contentTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ratingBar = new RatingBar(context);
        ratingBar.setId(View.generateViewId());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(0f);
        root.addView(ratingBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);

        notNowButton = new Button(context);
        notNowButton.setId(View.generateViewId());
        notNowButton.setText(builder.textButtonNotNow);
        buttons.addView(notNowButton, new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        rateButton = new Button(context);
        rateButton.setId(View.generateViewId());
        rateButton.setText(builder.textButtonRate);
        if (builder.drawableButtonRate != 0) {
            rateButton.setBackgroundResource(builder.drawableButtonRate);
        }
        buttons.addView(rateButton, new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final IClickBtn onClickBtn = builder.onClickBtn;
        rateButton.setOnClickListener(v -> {
            onClickBtn.onClickRate(ratingBar.getRating());
            dismiss();
        });
        notNowButton.setOnClickListener(v -> {
            onClickBtn.onclickNotNow();
            dismiss();
        });

        setContentView(root);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public Button getRateButton() {
        return rateButton;
    }

    public Button getNotNowButton() {
        return notNowButton;
    }

    public static class Builder {
        private final Context context;
        private String textTitle;
        private String textContent;
        private String textButtonRate;
        private String textButtonNotNow;
        private String titleStartColor;
        private String titleEndColor;
        private int drawableButtonRate;
        private IClickBtn onClickBtn;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTextTitle(String textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setTextButton(String textButtonRate, String textButtonNotNow) {
            this.textButtonRate = textButtonRate;
            this.textButtonNotNow = textButtonNotNow;
            return this;
        }

        public Builder setTextTitleColorLiner(String startColor, String endColor) {
            this.titleStartColor = startColor;
            this.titleEndColor = endColor;
            return this;
        }

        public Builder setDrawableButtonRate(int drawableButtonRate) {
            this.drawableButtonRate = drawableButtonRate;
            return this;
        }

        /** The app's own callbacks close it; nothing more to do here. */
        public Builder setExitApp(boolean exitApp) {
            return this;
        }

        /** No store review flow stands behind this dialog. */
        public Builder setRateInApp(boolean rateInApp) {
            return this;
        }

        /**
         * The number is ignored, so it changes nothing in this stub.
         */
        public Builder setNumberRateInApp(int numberRateInApp) {
            return this;
        }

        public Builder setOnclickBtn(IClickBtn onClickBtn) {
            this.onClickBtn = onClickBtn;
            return this;
        }

        public RateAppDiaLog build() {
            return new RateAppDiaLog(this);
        }
    }
}
