/*
 * Holds typed references to the views of the ads_native_shimmer_converting layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads end in bind, and callers holding an already inflated
 * tree can call bind directly. bind resolves every child by id before it constructs the instance,
 * so a returned binding has all seven view fields set. If any view is missing, no binding is made
 * and a NullPointerException naming that id is thrown.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.sysafen.docx.word.reader.R;

public final class AdsNativeShimmerConvertingBinding implements ViewBinding {
    /**
     * Root of the tree, reachable only through getRoot; bind casts the passed view to
     * ShimmerFrameLayout, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * Typed as MediaView, so the view with id ad_media must be that class, or the assignment after
     * findViewById fails with ClassCastException.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RelativeLayout adUnitContent;

    private AdsNativeShimmerConvertingBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adUnitContent = adUnitContent;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsNativeShimmerConvertingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, and
        // the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsNativeShimmerConvertingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root;
        // attaching always happens through the explicit addView below, so attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ads_native_shimmer_converting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsNativeShimmerConvertingBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out with id still holding the id just searched, and only a run
        // that finds every view reaches the return inside; for example, if ad_body is absent, id
        // equals R.id.ad_body at the break and the call-to-action, headline, media and unit views
        // are never searched.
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
            Button adCallToAction = rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_unit_content;
            RelativeLayout adUnitContent = rootView.findViewById(id);
            if (adUnitContent == null) {
                break missingId;
            }

            return new AdsNativeShimmerConvertingBinding((ShimmerFrameLayout) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adUnitContent);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
