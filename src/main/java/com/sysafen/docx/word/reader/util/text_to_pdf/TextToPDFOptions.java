/*
 * Holds the three inputs of a text-to-PDF conversion: the output name, the page size name and the
 * source uri. They live in an immutable object that only its Builder can create.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.content.Context;
import android.net.Uri;

public class TextToPDFOptions {
    private final String mOutFileName;
    private final String mPageSize;
    /**
     * TextToPDFUtils hands this uri to the chosen reader's read call as the file to convert.
     */
    private final Uri mInFileUri;

    private TextToPDFOptions(String outFileName, String pageSize, Uri inFileUri) {
        this.mOutFileName = outFileName;
        this.mPageSize = pageSize;
        this.mInFileUri = inFileUri;
    }

    /**
     * The output file name, without the pdf extension.
     */
    public String getOutFileName() {
        return mOutFileName;
    }

    /**
     * An iText page size name such as "A4".
     */
    public String getPageSize() {
        return mPageSize;
    }

    public Uri getInFileUri() {
        return mInFileUri;
    }

    /**
     * Each setter returns the builder so calls chain; setting a field again replaces the earlier
     * value.
     */
    public static class Builder {
        private String mFileName;
        private String mPageSize;
        private Uri mInFileUri;

        /**
         * The context is taken as callers pass it; building the options needs none.
         */
        public Builder(Context context) {
            super();
        }

        public Builder setFileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Builder setPageSize(String pageSize) {
            mPageSize = pageSize;
            return this;
        }

        public Builder setInFileUri(Uri inFileUri) {
            mInFileUri = inFileUri;
            return this;
        }

        /**
         * No field is checked, so a field that was never set comes out null, and the builder stays
         * usable for further instances.
         */
        public TextToPDFOptions build() {
            return new TextToPDFOptions(mFileName, mPageSize, mInFileUri);
        }
    }
}
