/*
 * Holds typed references to the views of the bottom_nav_main layout, whose root is a LinearLayout.
 * The twelve child views form four parallel sets named for all files, bookmark, more and recent,
 * and each set has a LinearLayout, an ImageView and a TextView. Both inflate overloads inflate the
 * layout and hand the root to bind, which is also callable directly. bind looks up all four
 * ImageViews, then the four LinearLayouts, then the four TextViews. It throws a
 * NullPointerException naming the first id it fails to find, so that order decides which id is
 * reported.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class BottomNavMainBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the passed view to LinearLayout, so any other root type fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four ImageViews, one for each of all files, bookmark, more and recent, are searched
     * before any LinearLayout or TextView.
     */
    @NonNull
    public final ImageView ivAllFiles;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivRecent;

    /**
     * The four LinearLayouts use the same names as the ImageViews and TextViews; they are looked
     * up as the second group.
     */
    @NonNull
    public final LinearLayout llAllFiles;

    @NonNull
    public final LinearLayout llBookmark;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llRecent;

    /**
     * The four TextViews complete each set and are the last group bind searches.
     */
    @NonNull
    public final TextView tvAllFiles;

    @NonNull
    public final TextView tvBookmark;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRecent;

    /**
     * Private, so instances come only from bind, after all twelve lookups have returned non-null
     * views.
     */
    private BottomNavMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllFiles,
            @NonNull ImageView ivBookmark, @NonNull ImageView ivMore, @NonNull ImageView ivRecent,
            @NonNull LinearLayout llAllFiles, @NonNull LinearLayout llBookmark,
            @NonNull LinearLayout llMore, @NonNull LinearLayout llRecent,
            @NonNull TextView tvAllFiles, @NonNull TextView tvBookmark, @NonNull TextView tvMore,
            @NonNull TextView tvRecent) {
        this.rootView = rootView;
        this.ivAllFiles = ivAllFiles;
        this.ivBookmark = ivBookmark;
        this.ivMore = ivMore;
        this.ivRecent = ivRecent;
        this.llAllFiles = llAllFiles;
        this.llBookmark = llBookmark;
        this.llMore = llMore;
        this.llRecent = llRecent;
        this.tvAllFiles = tvAllFiles;
        this.tvBookmark = tvBookmark;
        this.tvMore = tvMore;
        this.tvRecent = tvRecent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching happens
        // in the addView below, and attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.bottom_nav_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavMainBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Lookup order decides the reported id: if both iv_more and tv_all_files are missing, the
        // break happens at iv_more because all ImageViews are checked before any TextView, and
        // tv_all_files is never reached.
        missingId: {
            id = R.id.iv_all_files;
            ImageView ivAllFiles = rootView.findViewById(id);
            if (ivAllFiles == null) {
                break missingId;
            }

            id = R.id.iv_bookmark;
            ImageView ivBookmark = rootView.findViewById(id);
            if (ivBookmark == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_recent;
            ImageView ivRecent = rootView.findViewById(id);
            if (ivRecent == null) {
                break missingId;
            }

            id = R.id.ll_all_files;
            LinearLayout llAllFiles = rootView.findViewById(id);
            if (llAllFiles == null) {
                break missingId;
            }

            id = R.id.ll_bookmark;
            LinearLayout llBookmark = rootView.findViewById(id);
            if (llBookmark == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_recent;
            LinearLayout llRecent = rootView.findViewById(id);
            if (llRecent == null) {
                break missingId;
            }

            id = R.id.tv_all_files;
            TextView tvAllFiles = rootView.findViewById(id);
            if (tvAllFiles == null) {
                break missingId;
            }

            id = R.id.tv_bookmark;
            TextView tvBookmark = rootView.findViewById(id);
            if (tvBookmark == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_recent;
            TextView tvRecent = rootView.findViewById(id);
            if (tvRecent == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have succeeded; the root is cast here, after
            // the children are found.
            return new BottomNavMainBinding((LinearLayout) rootView, ivAllFiles, ivBookmark, ivMore,
                    ivRecent, llAllFiles, llBookmark, llMore, llRecent, tvAllFiles, tvBookmark,
                    tvMore, tvRecent);
        }
        // Converts the id left by the failed lookup into its full resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
