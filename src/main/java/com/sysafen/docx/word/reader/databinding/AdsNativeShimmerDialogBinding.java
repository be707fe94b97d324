/*
 * Holds typed references to the views of the ads_native_shimmer_dialog layout, whose root is a
 * ShimmerFrameLayout. The two inflate overloads inflate the layout and then pass the root to bind,
 * which is also callable on its own. bind searches for seven child views in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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

public final class AdsNativeShimmerDialogBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; its declared type means the layout root has to be a
     * ShimmerFrameLayout for the cast in bind to succeed.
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
     * Needs the ad_media view to be a MediaView; a view of another class under that id causes a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RelativeLayout adUnitContent;

    private AdsNativeShimmerDialogBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static AdsNativeShimmerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the caller is responsible for
        // adding the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsNativeShimmerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent, when given, to create the
        // root's layout params; the later addView does the attaching, and a null parent combined
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.ads_native_shimmer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsNativeShimmerDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Worked case: if ad_call_to_action is absent, the advertiser, app icon and body lookups
        // succeed, then id is set to R.id.ad_call_to_action and the break skips the remaining
        // lookups and the constructor.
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

            // The root is cast only after every child is found, so a wrong root type surfaces as
            // ClassCastException, not as the missing-id error.
            return new AdsNativeShimmerDialogBinding((ShimmerFrameLayout) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adUnitContent);
        }
        // Converts the id left by the failing lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
