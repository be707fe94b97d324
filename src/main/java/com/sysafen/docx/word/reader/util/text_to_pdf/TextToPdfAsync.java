/*
 * Runs TextToPDFUtils.createPdfFromTextFile as an AsyncTask and reports through
 * OnTextToPdfInterface. onPDFCreationStarted fires on the main thread before the work, and
 * onPDFCreated fires with the recorded outcome on the main thread after it.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.os.AsyncTask;

public class TextToPdfAsync extends AsyncTask<Void, Void, Void> {
    private final TextToPDFUtils mTextToPDFUtils;
    private final TextToPDFOptions mTextToPDFOptions;
    private final String mFileExtension;
    private final OnTextToPdfInterface mOnPDFCreatedInterface;
    /**
     * doInBackground writes this on the worker thread, and onPostExecute reads it; AsyncTask runs
     * onPostExecute only after doInBackground returns.
     */
    private boolean mSuccess;

    public TextToPdfAsync(TextToPDFUtils textToPDFUtils, TextToPDFOptions textToPDFOptions,
                          String fileExtension, OnTextToPdfInterface onPDFCreatedInterface) {
        this.mTextToPDFUtils = textToPDFUtils;
        this.mTextToPDFOptions = textToPDFOptions;
        this.mFileExtension = fileExtension;
        this.mOnPDFCreatedInterface = onPDFCreatedInterface;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mOnPDFCreatedInterface.onPDFCreationStarted();
    }

    /**
     * Any exception, such as an empty document on close, makes the result false.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        try {
            mTextToPDFUtils.createPdfFromTextFile(mTextToPDFOptions, mFileExtension);
            mSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            mSuccess = false;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Only the success flag is reported; the output name stays with the caller's options.
        mOnPDFCreatedInterface.onPDFCreated(mSuccess);
    }
}
