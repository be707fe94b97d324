/*
 * Holds typed references to the views of the ads_native_shimmer_language layout, whose root is a
 * ShimmerFrameLayout. The inflate overloads inflate the layout and hand the root to bind, which
 * can also be called on its own. bind finds seven child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, through
 * getRoot and the public shime field, and both refer to the same object.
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

public final class AdsNativeShimmerLanguageBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the passed view to ShimmerFrameLayout, so the layout root has
     * to be that type.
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

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RelativeLayout adUnitContent;

    /**
     * Always the same object as rootView: bind assigns the cast root to it, so it offers public
     * field access to the root without calling getRoot.
     */
    @NonNull
    public final ShimmerFrameLayout shime;

    private AdsNativeShimmerLanguageBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent,
            @NonNull ShimmerFrameLayout shime) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adUnitContent = adUnitContent;
        this.shime = shime;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsNativeShimmerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the returned root still needs to be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsNativeShimmerLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only provides layout
        // params and the addView below does the attaching; attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.ads_native_shimmer_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsNativeShimmerLanguageBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // If ad_media is absent, the five lookups before it succeed, id is set to R.id.ad_media,
        // and the break skips the unit content lookup and the constructor.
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

            // shime needs no lookup because it is the root itself; it cannot be missing, and a
            // root of the wrong type fails this cast with ClassCastException.
            ShimmerFrameLayout shime = (ShimmerFrameLayout) rootView;

            return new AdsNativeShimmerLanguageBinding((ShimmerFrameLayout) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adUnitContent, shime);
        }
        // Reports the missing view by the resource name of the id left by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
