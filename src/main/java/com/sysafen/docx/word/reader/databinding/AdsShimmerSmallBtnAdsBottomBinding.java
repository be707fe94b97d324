/*
 * Holds typed references to six child views of the ads_shimmer_small_btn_ads_bottom layout under a
 * ShimmerFrameLayout root, with no media view among them. The inflate overloads and any caller
 * with an inflated tree all end in bind, which looks up each view by id and constructs the
 * instance only when all are present. The root is reachable both through getRoot and the public
 * shimmerFrameLayout field, which are the same object. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sysafen.docx.word.reader.R;

public final class AdsShimmerSmallBtnAdsBottomBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    /**
     * Typed as AppCompatButton, so the ad_call_to_action view must be that class or a subclass of
     * it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final RelativeLayout adUnitContent;

    /**
     * Same object as the root: bind fills it from the cast root view rather than from a lookup.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    private AdsShimmerSmallBtnAdsBottomBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull RelativeLayout adUnitContent, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adUnitContent = adUnitContent;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsShimmerSmallBtnAdsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsShimmerSmallBtnAdsBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params without attaching; the addView
        // below attaches only when asked, and it needs a non-null parent when it does.
        View root = inflater.inflate(R.layout.ads_shimmer_small_btn_ads_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsShimmerSmallBtnAdsBottomBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // If ad_headline is absent, the advertiser, app icon, body and call-to-action lookups
        // succeed first, so id holds R.id.ad_headline at the break and the unit content is never
        // searched.
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = rootView.findViewById(id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = rootView.findViewById(id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = rootView.findViewById(id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_unit_content;
            RelativeLayout adUnitContent = rootView.findViewById(id);
            if (adUnitContent == null) {
                break missingId;
            }

            // Reuses the root rather than searching for it, so this reference can only fail by
            // cast, never as a missing id.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

            return new AdsShimmerSmallBtnAdsBottomBinding((ShimmerFrameLayout) rootView,
                    adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, adUnitContent,
                    shimmerFrameLayout);
        }
        // Names the failing id by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
