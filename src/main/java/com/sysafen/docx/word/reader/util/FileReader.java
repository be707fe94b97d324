package com.sysafen.docx.word.reader.util;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Font;

import java.io.InputStream;

public abstract class FileReader {
    /**
     * The application's context.
     */
    Context mContext;

    /**
     * Constructor
     *
     * @param context application's context.
     */
    public FileReader(Context context) {
        super();
        this.mContext = context;
    }


    /**
     * Loads a document from a URI; a failure is thrown to the caller and the stream is closed.
     *
     * @param uri the URI of the document
     */
    public void read(Uri uri, com.itextpdf.text.Document mDocument, Font font) throws Exception {
        try (InputStream iStream = mContext.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null; the document is then left unchanged without any
            // error.
            if (iStream == null) return;
            createDocumentFromStream(uri, mDocument, font, iStream);
        }
    }

    /**
     * Fills the document with the content read from the stream.
     *
     * @param stream the stream.
     * @throws Exception
     */
    protected abstract void createDocumentFromStream(Uri toLoad, com.itextpdf.text.Document mDocument, Font font, InputStream stream) throws Exception;

}
